/*
 * Loads a splash ad through TTAdNative and shows it in the inherited adContainer. loadSplash
 * stores the request, sizes the slot to the full screen and starts loading with
 * CsjSplashAdListener. isAdReady turns true only once mCsjSplashAd holds an ad, which loadSplash
 * itself does not assign. showAd attaches CsjSplashListener and replaces the container's content
 * with the ad view. destroy releases the mediation manager and clears both references.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 穿山甲
 */
class CsjSplashLoader(mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    private var mContext: Context? = null

    private var mTTAdNative: TTAdNative? = null
    var mCsjSplashAd: CSJSplashAd? = null

    val loadCallBack = mLoadCallBack

    var simpleName = "loadSplash___Csj"

    override fun isAdReady(): Boolean = (mCsjSplashAd != null)

    override fun showAd() {

        mCsjSplashAd?.setSplashAdListener(CsjSplashListener(this))

        mCsjSplashAd?.splashView?.let {
            adContainer?.removeAllViews()
            adContainer?.addView(it)
        }
    }

    fun loadSplash(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        mContext = context
        // The log label becomes loadSplash_gromore when the ad source code matches
        // TYPE_CSJ_GroMore; otherwise it keeps the default.
        simpleName = if ((this.loadAd?.adSource?.code ?: "") == SdkEnum.TYPE_CSJ_GroMore.code) "loadSplash_gromore" else "loadSplash___Csj"

        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)

        // Image size is given in pixels, while express size is in dp from AdLogUtils, which
        // includes its added 0.5.
        val adSlot: AdSlot = AdSlot.Builder().setCodeId(loadAd.codeId)
            .setImageAcceptedSize(AdLogUtils.getScreenWidthPixels(context), context.resources.displayMetrics.heightPixels)
            .setExpressViewAcceptedSize(AdLogUtils.getScreenWidthDp(context), AdLogUtils.getScreenHeightDp(context)).build()
        mTTAdNative?.loadSplashAd(adSlot, CsjSplashAdListener(this, loadAd), 4000)
    }

    override fun destroy() {
        mCsjSplashAd?.mediationManager?.destroy()
        mCsjSplashAd = null
        mTTAdNative = null
    }
}
