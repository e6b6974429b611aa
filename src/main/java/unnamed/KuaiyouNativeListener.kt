/*
 * Handles native-ad load results for a KuaiyouFeedLoader. A failure message or a null or empty
 * list stores an AdError and reports false through the loader's callback. Otherwise the loader's
 * view list is cleared and each non-null ad is rendered with its own
 * KuaiyouNativeInteractionListener, which also receives the whole ad list; this method itself
 * invokes no callback on success.
 */
package unnamed

import android.util.Pair

import com.kuaiyou.open.NativeAd
import com.kuaiyou.open.interfaces.AdViewNativeListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

import java.util.ArrayList

class KuaiyouNativeListener(
    val loader: KuaiyouFeedLoader, val loadAd: LoadAd
) : AdViewNativeListener {
    override fun onNativeAdReceiveFailed(errorMssage: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onError___error=${errorMssage}", loadAd)
        // The SDK supplies only a message, so a fixed load-fail code from ErrorCodeEnum is used.
        loader.adError = AdError(
            ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(), errorMssage
        )
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }

    override fun onNativeAdReceived(nativeAds: ArrayList<NativeAd>?) {
        // Null and empty lists are both treated as no fill.
        if (nativeAds.isNullOrEmpty()) {
            loader.adError = AdError(
                ErrorCodeEnum.TYPE_NO_AD.code.toString(),
                "onNativeAdReceived___${ErrorCodeEnum.TYPE_NO_AD.content}"
            )
            AdLogUtils.logWarnWithAd("${loader.simpleName}___onNativeAdReceived__暂无广告填充", loadAd)
            loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
        } else {
            // Cleared before rendering so views from an earlier load don't mix into this batch.
            loader.nativeAdViewList.clear()
            nativeAds.forEach { nativeAd ->
                nativeAd?.let {
                    // Ads without a native view are neither priced nor rendered; they count as a
                    // failed render, so the batch is still reported once every ad has a result.
                    if (it.nativeView!=null){
                        // Each rendered ad's price replaces loader.price.
                        loader.price = it.getPrice().toInt()
                        it.renderExpressNativeAd(KuaiyouNativeInteractionListener(loader, loadAd, it, nativeAds))
                    } else {
                        KuaiyouNativeInteractionListener(loader, loadAd, it, nativeAds).onNativeViewRenderFailed("no native view")
                    }
                }
            }
        }
    }
}
