/*
 * Receives the Kuaishou feed load result for a KsFeedAdLoader and writes the outcome back onto
 * that loader. On an error or an empty result it sets adError and invokes the loader's callback
 * with false. Each returned ad gets a play config and is handed to KsFeedRenderListener together
 * with the whole list, so the next step of the flow happens in that listener.
 */
package unnamed

import android.util.Pair
import com.kwad.sdk.api.KsAdVideoPlayConfig
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

internal class KsFeedLoadListener(private val feedAdLoader: KsFeedAdLoader, private val loadAd: LoadAd) : KsLoadManager.FeedAdListener {

    override fun onError(code: Int, msg: String?) {
        AdLogUtils.logWarnWithAd("${feedAdLoader.simpleName}___onError__code=${code}__msg=${msg}", loadAd)
        // The SDK's integer code is stored as a string beside its message.
        feedAdLoader.adError = AdError(code.toString(), msg)
        feedAdLoader.mLoadCallBack.invoke(Pair.create(false, feedAdLoader))
    }

    override fun onFeedAdLoad(list: List<KsFeedAd>?) {
        AdLogUtils.logWarnWithAd("${feedAdLoader.simpleName}___onFeedAdLoad___adCount=${list?.size}", loadAd)
        // A null list and an empty list both take the no-ad branch below.
        if (list?.isNotEmpty() == true) {
            // Views from an earlier batch are dropped before this batch renders.
            feedAdLoader.nativeAdViewList.clear()
            list.forEach {ksFeedAd ->
                feedAdLoader.price = ksFeedAd.ecpm
                ksFeedAd.setVideoPlayConfig(
                    KsAdVideoPlayConfig.Builder()
                        .dataFlowAutoStart(false)
                        .videoAutoPlayType(1).build()
                )
                ksFeedAd.render(KsFeedRenderListener(ksFeedAd, feedAdLoader, loadAd,list))
            }

        } else {
            feedAdLoader.adError =
                AdError(ErrorCodeEnum.TYPE_NO_AD.code.toString(), "onFeedAdLoad___" + ErrorCodeEnum.TYPE_NO_AD.content)
            AdLogUtils.logWarnWithAd("${feedAdLoader.simpleName}___onFeedAdLoad___暂无广告填充", loadAd)
            feedAdLoader.mLoadCallBack.invoke(Pair.create(false, feedAdLoader))

        }
    }


}
