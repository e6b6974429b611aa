/*
 * Turns the Csj express banner load result into loader state and a single callback. A failure
 * stores an AdError and reports false. A load with at least one ad stores the first ad in
 * mTTNativeExpressAd and reports true. Either way, the loader itself travels in the Pair so the
 * receiver can tell which loader finished.
 */
package unnamed

import android.util.Pair
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.teltalor.sdk.loadAd.model.LoadAd

class CsjBannerLoadListener(private val csjBannerLoader: CsjBannerLoader, private val loadAd: LoadAd) : TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd("${csjBannerLoader.simpleName}___onError__code=${code}__msg=${message}", loadAd)
        // The integer SDK code is stored as a string, and the loader is reported as failed.
        csjBannerLoader.adError = com.teltalor.sdk.loadAd.model.AdError(code.toString(), message)
        // adError is set before the callback, so whoever reads the Pair's loader sees the error.
        csjBannerLoader.getLoadCallBack().invoke(Pair.create(false, csjBannerLoader))
    }

    override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>?) {
        // A null or empty list counts as no fill and is reported as a failure with an empty code.
        if ((list?.size ?: 0) > 0) {
            // Only the first ad is kept; the rest of the list is ignored.
            csjBannerLoader.mTTNativeExpressAd = list?.get(0)

            AdLogUtils.logWarnWithAd("${csjBannerLoader.simpleName}___onNativeExpressAdLoad", loadAd)
            // mTTNativeExpressAd is assigned before the callback, so the receiver can use the ad
            // straight away.
            csjBannerLoader.getLoadCallBack().invoke(Pair.create(true, csjBannerLoader))
        } else {
            // The empty code marks a no-fill failure, as distinct from an SDK error, whose code is
            // always numeric text.
            csjBannerLoader.adError = com.teltalor.sdk.loadAd.model.AdError("", "onBannerLoadFail___暂无广告填充")
            AdLogUtils.logWarnWithAd("${csjBannerLoader.simpleName}___onNativeExpressAdLoad" + "___暂无广告填充", loadAd)
            csjBannerLoader.getLoadCallBack().invoke(Pair.create(false, csjBannerLoader))
        }
    }
}
