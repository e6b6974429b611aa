/*
 * Loads a splash ad with JADSplash and, when shown, adds the view held in mSplashAdView to
 * adContainer. loadSplash needs an Activity context, builds a full-screen slot, starts loading
 * with JadSplashListener and then calls preloadAd. destroy releases the splash and drops the view.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.View
import com.jd.ad.sdk.dl.model.JADSlot
import com.jd.ad.sdk.splash.JADSplash
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 京东
 */
class JdSplashLoader(mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    private var mContext: Activity? = null

    var mJADSplash: JADSplash? = null
    var mSplashAdView: View? = null
    val loadCallBack = mLoadCallBack

    var simpleName = "loadSplash___JD"

    // 总是视为已就绪
    override fun isAdReady(): Boolean = true

    override fun showAd() {

        // Nothing is added until mSplashAdView is set, and existing container children are kept.
        mSplashAdView?.let {
            adContainer?.addView(it)
        }
    }

    fun loadSplash(context: Context, loadAd: LoadAd) {
        // A non-Activity context throws ClassCastException here.
        mContext = context as Activity
        this.loadAd = loadAd
        val slot = JADSlot.Builder().setSlotID(loadAd.codeId)
            .setSize(AdLogUtils.getScreenWidthDp(context), AdLogUtils.getScreenHeightDp(context))
            .setTolerateTime(3.5f).setSkipTime(5).setSkipButtonHidden(false).build()

        mJADSplash = JADSplash(context, slot)
        mJADSplash?.loadAd(JadSplashListener(this, loadAd))

        mJADSplash?.preloadAd()
    }

    override fun destroy() {
        mJADSplash?.destroy()
        mJADSplash = null
        mSplashAdView = null
    }
}
