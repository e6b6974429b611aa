/*
 * Adapts the Alliance express-feed load callbacks onto a YouTFeedAdLoader. Errors and empty
 * results set the loader's AdError and report false through the load callback. A non-empty result
 * replaces the loader's ad list and clears its views. It then attaches an interaction listener to
 * each ad and renders it.
 */
package unnamed

import android.util.Pair

import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAd
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdLoadListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class AllianceExpressFeedListener(
    private val loader: YouTFeedAdLoader,
    private val loadAd: LoadAd
) : SAExpressFeedAdLoadListener {
    override fun onError(errorCode: Int, message: String?) {
        AdLogUtils.logWarnWithAd(
            "${loader.getSimpleName()}___onError___code=${errorCode},message=${message}",
            loadAd
        )
        loader.adError =
            AdError(
                errorCode.toString(),
                message
            )
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }

    override fun onExpressFeedAdLoad(nativeFeedAdList: MutableList<SAExpressFeedAd>?) {
        // Null and empty lists both take the no-ad branch below.
        if (nativeFeedAdList != null && nativeFeedAdList.isNotEmpty()) {
            loader.adNativeList.clear()
            loader.adNativeList.addAll(nativeFeedAdList)
            loader.nativeAdViewList.clear()
            nativeFeedAdList.forEach { ad ->
                loader.price = ad.ecpm.toInt()
                ad.setExpressFeedAdInteractionListener(AllianceExpressInteractionListener(loader, loadAd, ad))
                // This success branch does not invoke the load callback itself.
                ad.render()
            }
        } else {
            AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onInterstitialAdLoad___广告加载失败", loadAd)
            loader.adError =
                AdError(
                    ErrorCodeEnum.TYPE_NO_AD.code.toString(),
                    ErrorCodeEnum.TYPE_NO_AD.content
                )
            loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
        }

    }

    /**
     * Resource-load notifications are ignored.
     */
    override fun onResourceLoad() {
    }
}
