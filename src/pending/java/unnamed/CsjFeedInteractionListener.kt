package unnamed

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.teltalor.sdk.loadAd.model.NativeAdView

/**
 * Bridges one express ad's callbacks to its loader. Each render outcome, success or failure,
 * appends exactly one entry to adFeedList.
 */
class CsjFeedInteractionListener(private val loader: CsjFeedLoader, private val ad: TTNativeExpressAd) : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        AdLogUtils.logWarnWithAd("${CsjFeedLoader.getAdTag(loader)}___onRenderSuccess", loader.loadAd)
        loader.adFeedList.add(NativeAdView(ad.expressAdView, 0))
        // Dispatch runs after every render result, so each call sees the list one entry longer
        // than before.
        CsjFeedLoader.dispatchAdList(loader, CsjFeedLoader.getAdNativeList(loader))
    }

    override fun onAdClicked(view: View, type: Int) {
        AdLogUtils.logWarnWithAd("${CsjFeedLoader.getAdTag(loader)}___onAdClicked___onAdShow", loader.loadAd)
        loader.feedListener?.onClick(ad.expressAdView)
    }

    override fun onAdShow(view: View, type: Int) {
        AdLogUtils.logWarnWithAd("${CsjFeedLoader.getAdTag(loader)}___onRenderFail___onAdShow", loader.loadAd)
        loader.feedListener?.onADShow(ad.expressAdView)
    }

    override fun onRenderFail(view: View?, message: String?, code: Int) {
        AdLogUtils.logWarnWithAd("${CsjFeedLoader.getAdTag(loader)}___onRenderFail___code=$code,message=$message", loader.loadAd)
        // an empty entry stands for the ad that failed to render
        loader.adFeedList.add(NativeAdView())
        CsjFeedLoader.dispatchAdList(loader, CsjFeedLoader.getAdNativeList(loader))
    }
}
