/*
 * Drives one full-screen video ad through load and show. load records the LoadAd, picks the log
 * tag by source and sends the request. The listener later stores the ad and fires the callback.
 * showAd then wires the app's interstitial listener before showing on the base loader's activity.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 穿山甲插屏: loads a Csj full-screen video ad; the result arrives through CsjFullScreenVideoListener,
 * which stores the ad in fullScreenVideoAd.
 */
class CsjInteractionLoader(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    var fullScreenVideoAd: TTFullScreenVideoAd? = null
    /**
     * Log tag prefix; load overwrites it on every call.
     */
    var simpleName = "loadInterstitial___Csj"

    /**
     * Exposes the constructor callback to CsjFullScreenVideoListener, which reports through it.
     */
    val loadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit
        get() = mLoadCallBack

    override fun isAdReady(): Boolean = fullScreenVideoAd != null

    override fun showAd() {
        // The listener is attached before the ad is shown, so the show events reach it.
        fullScreenVideoAd?.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            // Each show event is logged, then forwarded only if an interstitial listener is set.
            override fun onAdShow() {
                AdLogUtils.logWarnWithAd("${simpleName}___onAdShow", loadAd)
                interstitialListener?.onShow()
            }

            override fun onAdVideoBarClick() {
                AdLogUtils.logWarnWithAd("${simpleName}___onAdVideoBarClick", loadAd)
                interstitialListener?.onClick()
            }

            override fun onAdClose() {
                AdLogUtils.logWarnWithAd("${simpleName}___onAdClose", loadAd)
                interstitialListener?.onAdClose()
            }
        })
        fullScreenVideoAd?.showFullScreenVideoAd(activity)
    }

    fun load(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        // A missing adSource counts as the empty code, which takes the Csj tag unless the GroMore
        // code is itself empty.
        simpleName = if ((loadAd.adSource?.code ?: "") == SdkEnum.TYPE_CSJ_GroMore.code) "loadInterstitial_gromore" else "loadInterstitial___Csj"
        // Only the code id goes into the slot. Unlike CsjRewardVideoLoader, no user id, extra data
        // or orientation is sent.
        val adSlot = AdSlot.Builder().setCodeId(loadAd.codeId).build()
        // A new AdNative is made on every load from the given context.
        TTAdSdk.getAdManager().createAdNative(context).loadFullScreenVideoAd(adSlot, CsjFullScreenVideoListener(this, loadAd))
    }
}
