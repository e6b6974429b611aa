/*
 * Loads one splash ad through SplashAdEventLoader and shows it in the loader's ad container.
 * loadAd saves the context and request, builds a slot sized to the screen, and starts the event
 * loader with a MeishuSplashLoadListener that gets this loader, so it can set mSplashAd and use
 * mLoadCallBack. destroy tears down the event loader and drops the ad, so isAdReady turns false.
 */
package unnamed

import android.content.Context

import com.meishu.sdk.core.ad.MsAdSlot
import com.meishu.sdk.core.ad.splash.ISplashAd
import com.meishu.sdk.core.ad.splash.SplashAdEventLoader
import com.teltalor.sdk.loadAd.model.LoadAd

class MeishuSplashLoader(mLoadCallBack: MeishuSplashLoadCallback?): BaseAdLoader() {
    var simpleName: String? = "loadSplash___Ms"
    private var mContext: Context? = null
    private var mSplashAdLoader: SplashAdEventLoader? = null

    @JvmField
    var mSplashAd: ISplashAd? = null

    @JvmField
    var mLoadCallBack: MeishuSplashLoadCallback? = mLoadCallBack

    override fun isAdReady(): Boolean {
        return mSplashAd !== null
    }

    fun loadAd(context: Context, loadAd: LoadAd) {
        mContext = context
        setLoadAd(loadAd)
        // A null codeId is sent as an empty pid; one ad is fetched and the skip button stays
        // shown.
        val adSlot = MsAdSlot.Builder().setPid(loadAd.codeId ?: "")
            .setFetchCount(1)
            .setWidth(AdLogUtils.getScreenWidthPixels(context))
            .setHeight(context.resources.displayMetrics.heightPixels)
            .setIsHideSkipBtn(false)
            .build()
        mSplashAdLoader = SplashAdEventLoader(context, adSlot, MeishuSplashLoadListener(this), 5000)
        mSplashAdLoader?.loadAd()
    }

    override fun showAd() {
        // Call only once isAdReady is true: with a container set and no ad stored, the !! throws.
        if (adContainer != null) mSplashAd!!.showAd(adContainer)
    }

    override fun destroy() {
        mSplashAdLoader?.destroy()
        mSplashAdLoader = null
        mSplashAd = null
    }
}
