/*
 * Loads Meishu draw-feed ads for a loader that reports through mLoadCallBack. load() must run
 * first: it keeps the context and LoadAd, builds a slot and starts a DrawAdEventLoader, whose
 * listener then reports results back into this loader. destroy() stops the SDK loader, drops the
 * reference and empties the shared view list, so later events have no old views to find.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.meishu.sdk.core.ad.MsAdSlot
import com.meishu.sdk.core.ad.draw.DrawAdEventLoader
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 美数 Draw 信息流广告: events arrive in MeishuDrawAdListener, which adds each rendered ad's view to
 * nativeAdViewList.
 */
class MeiShuDrawFeedLoader(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    /**
     * Log prefix that the draw interaction and video listeners read from this loader.
     */
    val adTag = "loadDrawAd___Ms"
    private var mContext: Context? = null
    private var mDrawAdEventLoader: DrawAdEventLoader? = null

    fun getLoadCallBack() = mLoadCallBack

    fun load(context: Context, loadAd: LoadAd) {
        mContext = context
        setLoadAd(loadAd)
        // A null codeId becomes an empty pid and a missing loadCount asks for one ad, sized to the
        // screen in pixels.
        val adSlot = MsAdSlot.Builder().setPid(loadAd.codeId ?: "")
            .setFetchCount(loadAd.loadCount ?: 1)
            .setWidth(AdLogUtils.getScreenWidthPixels(context))
            .setHeight(context.resources.displayMetrics.heightPixels)
            .setIsVideoAutoPlay(true)
            .build()
        // The listener gets this loader and the LoadAd so that it can fill nativeAdViewList and
        // reach the load callback.
        mDrawAdEventLoader = DrawAdEventLoader(context, adSlot, MeishuDrawAdListener(this, loadAd))
        mDrawAdEventLoader?.loadAd()
    }

    override fun destroy() {
        mDrawAdEventLoader?.destroy()
        mDrawAdEventLoader = null
        // Clearing the list after destroying the SDK loader means no view from a destroyed ad
        // stays reachable through this loader.
        nativeAdViewList.clear()
    }
}
