/*
 * Entries join nativeAdViewList in the order that renders finish, not the order of adNativeList,
 * so an entry's position need not match its ad's position.
 */
package unnamed

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.teltalor.sdk.loadAd.model.NativeAdView

/**
 * Bridges one express Draw ad's callbacks to its loader. Each render outcome, success or failure,
 * appends exactly one entry to nativeAdViewList, then the loader checks whether every ad of
 * adNativeList has one; show and click go to the app's AdDrawListener.
 */
class CsjExpressInteractionListener(private val loader: CsjDrawAdLoader, private val ad: TTNativeExpressAd) :
    TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderSuccess", loader.loadAd)
        // The 0 fills the slot where DomobTemplateCallback passes the loader's price.
        loader.nativeAdViewList.add(NativeAdView(ad.expressAdView, 0))
        loader.verifyNativeAds(loader.adNativeList)
    }

    override fun onRenderFail(view: View?, message: String?, code: Int) {
        // With code 107 and message "fail", the log ends ___onRenderFail___code=107,message=fail.
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderFail___code=$code,message=$message", loader.loadAd)
        // an empty entry stands for the ad that failed to render
        loader.nativeAdViewList.add(NativeAdView())
        loader.verifyNativeAds(loader.adNativeList)
    }

    override fun onAdClicked(view: View?, type: Int) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClicked", loader.loadAd)
        // Clicks and shows do not depend on render state; they reach the Draw listener whenever
        // the SDK sends them, if a listener is set.
        loader.adDrawListener?.onClick()
    }

    override fun onAdShow(view: View?, type: Int) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdShow", loader.loadAd)
        loader.adDrawListener?.onShow()
    }
}
