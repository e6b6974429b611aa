/*
 * Loads and shows an express banner through TTAdSdk. loadAd() records the request, builds a
 * preload AdSlot sized to the screen width and hands the result to a CsjBannerLoadListener that
 * gets this loader and the request. showAd() attaches interaction and dislike listeners, renders,
 * and puts the express view into adContainer in place of whatever was there. destroy() releases
 * the ad and clears the reference, so isAdReady() then reports false.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Loads a Csj express banner; the loaded ad is stored by CsjBannerLoadListener, not by
 * loadAd().
 */
class CsjBannerLoader(
    private var mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit
) : BaseAdLoader() {

    private lateinit var mContext: Activity

    var mTTNativeExpressAd: TTNativeExpressAd? = null

    var simpleName = "loadBanner___Csj"

    override fun isAdReady(): Boolean {
        // Readiness here only means an ad object is held; render state is not checked.
        return mTTNativeExpressAd != null
    }

    override fun showAd() {
        mTTNativeExpressAd?.setExpressInteractionListener(
            CsjBannerInteractionListener(this)
        )
        mTTNativeExpressAd?.setDislikeCallback(
            mContext,
            CsjBannerDislikeListener(this)
        )
        mTTNativeExpressAd?.render()
        // The view is fetched right after render() and placed into adContainer, whose previous
        // children are removed first.
        val expressAdView = mTTNativeExpressAd?.expressAdView
        adContainer?.removeAllViews()
        adContainer?.addView(expressAdView)
    }

    fun getLoadCallBack(): (Pair<Boolean, BaseAdLoader>) -> Unit {
        return mLoadCallBack
    }

    fun loadAd(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        // Throws ClassCastException when the context is not an Activity.
        mContext = context as Activity
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext)
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(loadAd.codeId)
            .setSupportDeepLink(true)
            // In dp: the screen width, and a height at the 6.4:1 banner ratio.
            .setExpressViewAcceptedSize(
                AdLogUtils.getScreenWidthDp(context),
                AdLogUtils.getScreenWidthDp(context) / 6.4f
            )
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()
        // The outcome goes to the listener; nothing is returned or stored by this method.
        mTTAdNative.loadBannerExpressAd(adSlot, CsjBannerLoadListener(this, loadAd))
    }

    override fun destroy() {
        mTTNativeExpressAd?.destroy()
        mTTNativeExpressAd = null
    }
}
