/*
 * Entries join nativeAdViewList in the order that renders finish, which can differ from the order
 * of adFeedList, so an entry's position need not match its ad's position.
 */
package unnamed

import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.teltalor.sdk.loadAd.model.NativeAdView

/**
 * Render result of one GroMore feed ad. Each outcome, success or failure, appends exactly one
 * entry to nativeAdViewList, then the loader checks whether every ad of adFeedList has one.
 */
class CsjFeedRenderListener(private val loader: CsjFeedLoader, private val ad: TTFeedAd) : TTFeedAd.ExpressRenderListener {
    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderSuccess", loader.loadAd)
        // The 0 fills the slot where DomobTemplateCallback passes the loader's price.
        loader.nativeAdViewList.add(NativeAdView(ad.adView, 0))
        // The whole adFeedList is passed on every outcome, so the check runs once per ad.
        loader.handleFeedAdList(loader.adFeedList)
    }

    override fun onRenderFail(view: View?, message: String?, code: Int) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderFail___code=$code,message=$message", loader.loadAd)
        // an empty entry stands for the ad that failed to render
        loader.nativeAdViewList.add(NativeAdView())
        loader.handleFeedAdList(loader.adFeedList)
    }
}
