/*
 * Each playback callback writes one warning log tagged with loader.simpleName and loader.loadAd.
 * The view parameter is unused, and no loader state changes.
 */
package unnamed

import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener

/**
 * 广点通信息流视频播放监听. The feed listener has no video callbacks, so playback is only logged.
 */
class GdtFeedMediaListener(private val loader: GdtFeedLoader) : NativeExpressMediaListener {
    override fun onVideoStart(view: NativeExpressADView?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoStart", loader.loadAd)
    }

    override fun onVideoPause(view: NativeExpressADView?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoPause", loader.loadAd)
    }

    override fun onVideoResume(view: NativeExpressADView?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoResume", loader.loadAd)
    }

    /**
     * Completion is logged like the other events and does not affect the load result.
     */
    override fun onVideoCompleted(view: NativeExpressADView?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoCompleted", loader.loadAd)
    }
}
