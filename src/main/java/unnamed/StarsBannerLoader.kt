/*
 * Loads a Stars banner ad and lays it out full width in the supplied container. load() creates the
 * banner for the Activity and codeId and attaches StarsBannerListener, which receives this loader
 * and can read the banner, name and load callback through the getters. showAd() sizes the
 * container from the display width, replaces its children with the banner view, and then calls
 * show(). destroy() releases the banner and drops it, so isAdReady turns false.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.Pair

import com.starsads.sa.api.SAAdBanner
import com.starsads.sa.api.SAAdManager
import com.teltalor.sdk.loadAd.model.LoadAd

class StarsBannerLoader(private var mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) :
    BaseAdLoader() {

    private var mContext: Activity? = null

    private var mBannerAd: SAAdBanner? = null

    private var simpleName = "loadInterstitial___ZC"
    override fun isAdReady(): Boolean {
        // Ready as soon as the banner object exists, not when loading finishes.
        return mBannerAd != null
    }

    override fun showAd() {
        val container = adContainer
        container?.let {
            // The container's existing layout params object is edited and then assigned back,
            // which makes the container re-layout with the new size.
            val layoutParams = it.layoutParams
            // Nothing is shown if adContainer or its layout params are null.
            layoutParams?.let {
                var point = Point()
                // The size comes from the Activity stored by load(), so before load() mContext is
                // null.
                val windowManager = mContext?.windowManager
                // Without a window manager the point stays 0,0, so width and height both become 0.
                windowManager?.defaultDisplay?.getSize(point)
                it.width = point.x
                // The height keeps a 6.4:1 ratio to the width. For example, 1080 px wide gives
                // round(168.75) = 169 px.
                it.height = Math.round(it.width / 6.4f)
                // The params must be assigned back after width and height are changed; editing the
                // object alone does not request a new layout.
                container.layoutParams = it
                // Earlier children are cleared so only this banner sits in the container.
                container.removeAllViews()
                container.addView(mBannerAd?.bannerAdView)
                mBannerAd?.show()
            }
        }
    }

    fun load(context: Context, loadAd: LoadAd) {
        // A Context that is not an Activity throws ClassCastException here.
        this.mContext = context as Activity
        this.loadAd = loadAd
        mBannerAd = SAAdManager.createBannerAd(mContext, null, loadAd.codeId)
        // The listener is attached before load() so no load result is missed. It gets this loader
        // so its callbacks can reach the banner and the load callback through the getters below.
        mBannerAd?.setADListener(StarsBannerListener(this,loadAd))
        mBannerAd?.load()
    }

    override fun destroy() {
        mBannerAd?.destroy()
        mBannerAd = null
    }


    fun getSimpleName(): String {
        return simpleName
    }

    /**
     * Never null in practice, because the constructor parameter is non-nullable.
     */
    fun getLoadCallBack(): ((Pair<Boolean, BaseAdLoader>) -> Unit)? {
        return mLoadCallBack
    }

    fun getBannerAd(): SAAdBanner? {
        return mBannerAd
    }

}
