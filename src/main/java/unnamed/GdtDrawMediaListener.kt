/*
 * Relays video playback events of draw feed views to the loader's adDrawListener. Each event is
 * logged under the loader's simpleName with the loader's own loadAd. The view argument is ignored,
 * so a listener cannot tell which view changed state. Events are dropped while adDrawListener is
 * null.
 */
package unnamed

import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener

/**
 * 广点通draw信息流视频播放监听: playback events go to the loader's draw listener.
 */
class GdtDrawMediaListener(private val loader: GdtNativeExpressLoader) : NativeExpressMediaListener {
    override fun onVideoStart(view: NativeExpressADView?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoStart", loader.loadAd)
        loader.adDrawListener?.onVideoStart()
    }

    override fun onVideoPause(view: NativeExpressADView?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoPause", loader.loadAd)
        loader.adDrawListener?.onVideoPause()
    }

    override fun onVideoResume(view: NativeExpressADView?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoResume", loader.loadAd)
        loader.adDrawListener?.onVideoResume()
    }

    override fun onVideoCompleted(view: NativeExpressADView?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoCompleted", loader.loadAd)
        loader.adDrawListener?.onVideoCompleted()
    }
}
