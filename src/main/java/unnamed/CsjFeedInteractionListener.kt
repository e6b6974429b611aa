package unnamed

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.teltalor.sdk.loadAd.model.NativeAdView

/**
 * Bridges one express ad's callbacks to its loader. Each render outcome, success or failure,
 * appends exactly one entry to nativeAdViewList.
 */
class CsjFeedInteractionListener(private val loader: CsjFeedLoader, private val ad: TTNativeExpressAd) : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderSuccess", loader.loadAd)
        loader.nativeAdViewList.add(NativeAdView(ad.expressAdView, 0))
        // Dispatch runs after every render result, so each call sees the list one entry longer
        // than before.
        loader.handleNativeExpressAdList(loader.adNativeList)
    }

    override fun onAdClicked(view: View, type: Int) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClicked___onAdShow", loader.loadAd)
        loader.adFeedListener?.onClick(ad.expressAdView)
    }

    override fun onAdShow(view: View, type: Int) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderFail___onAdShow", loader.loadAd)
        loader.adFeedListener?.onADShow(ad.expressAdView)
    }

    override fun onRenderFail(view: View?, message: String?, code: Int) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderFail___code=$code,message=$message", loader.loadAd)
        // an empty entry stands for the ad that failed to render
        loader.nativeAdViewList.add(NativeAdView())
        loader.handleNativeExpressAdList(loader.adNativeList)
    }
}
