/*
 * Bound to one GroMore feed ad, so the close event carries that ad's adView, the same view that
 * CsjFeedRenderListener records for it.
 */
package unnamed

import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * Dislike callback of one GroMore feed ad: any dislike choice closes that ad for the app.
 */
class CsjFeedDislikeListener(private val ad: TTFeedAd, private val loader: CsjFeedLoader) :
    TTAdDislike.DislikeInteractionCallback {
    /**
     * Showing or cancelling the dialog leaves the ad in place.
     */
    override fun onShow() {
    }

    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onSelected", loader.loadAd)
        loader.adFeedListener?.onAdClose(ad.adView)
    }

    override fun onCancel() {
    }
}
