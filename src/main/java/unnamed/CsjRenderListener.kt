/*
 * Bound to one GroMore Draw ad, so the recorded view is that ad's adView. Entries join
 * nativeAdViewList in the order that renders finish, rather than the order of adDrawList.
 */
package unnamed

import android.view.View
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.teltalor.sdk.loadAd.model.NativeAdView

/**
 * Render result of one GroMore Draw ad. Each outcome, success or failure, appends exactly one
 * entry to nativeAdViewList, then the loader checks whether every ad of adDrawList has one.
 */
class CsjRenderListener(private val loader: CsjDrawAdLoader, private val ad: TTDrawFeedAd) : TTFeedAd.ExpressRenderListener {
    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderSuccess", loader.loadAd)
        // The 0 fills the slot where DomobTemplateCallback passes the loader's price.
        loader.nativeAdViewList.add(NativeAdView(ad.adView, 0))
        // The check runs after every outcome, with the full adDrawList each time.
        loader.verifyMediaAds(loader.adDrawList)
    }

    override fun onRenderFail(view: View?, message: String?, code: Int) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderFail___code=$code,message=$message", loader.loadAd)
        // an empty entry stands for the ad that failed to render
        loader.nativeAdViewList.add(NativeAdView())
        loader.verifyMediaAds(loader.adDrawList)
    }
}
