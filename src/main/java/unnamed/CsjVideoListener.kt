/*
 * Each video event is logged under the loader's tag, then passed to the Draw listener if one is
 * set. The listener is read at each event, so a listener set after binding still receives later
 * ones.
 */
package unnamed

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * Forwards an express Draw ad's video events to the app's AdDrawListener.
 */
class CsjVideoListener(private val loader: CsjDrawAdLoader) : TTNativeExpressAd.VideoAdListener {
    override fun onVideoStart() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoStart", loader.loadAd)
        loader.adDrawListener?.onVideoStart()
    }

    override fun onVideoPause() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoPause", loader.loadAd)
        loader.adDrawListener?.onVideoPause()
    }

    override fun onVideoResume() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoResume", loader.loadAd)
        loader.adDrawListener?.onVideoResume()
    }

    override fun onVideoComplete() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoComplete", loader.loadAd)
        loader.adDrawListener?.onVideoCompleted()
    }
}
