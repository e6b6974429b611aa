/*
 * Bound to one express feed ad, so the close event carries that ad's own express view, and the app
 * can remove that exact view.
 */
package unnamed

import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * Dislike callback of one Csj express feed ad: any dislike choice closes that ad for the app.
 */
class CsjDislikeListener(private val ad: TTNativeExpressAd, private val loader: CsjFeedLoader) :
    TTAdDislike.DislikeInteractionCallback {
    /**
     * Showing or cancelling the dialog leaves the ad in place.
     */
    override fun onShow() {
    }

    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onSelected", loader.loadAd)
        loader.adFeedListener?.onAdClose(ad.expressAdView)
    }

    override fun onCancel() {
    }
}
