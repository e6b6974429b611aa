/*
 * Forwards the four playback events of a Meishu draw ad to the loader's adDrawListener. Each one
 * is logged under adTag with the LoadAd first.
 */
package unnamed

import com.meishu.sdk.core.ad.draw.OnDrawVideoListener
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 美数 Draw 广告视频回调: each playback event goes to the loader's draw listener.
 */
class MeishuDrawVideoListener(private val loader: MeiShuDrawFeedLoader, private val loadAd: LoadAd) :
    OnDrawVideoListener {
    override fun onVideoStart() {
        AdLogUtils.logWarnWithAd(loader.adTag + "___onVideoStart", loadAd)
        // The listener is read on each event, so it can be set after loading; if it is null, the
        // event is only logged.
        loader.adDrawListener?.onVideoStart()
    }

    override fun onVideoPause() {
        AdLogUtils.logWarnWithAd(loader.adTag + "___onVideoPause", loadAd)
        loader.adDrawListener?.onVideoPause()
    }

    override fun onVideoResume() {
        AdLogUtils.logWarnWithAd(loader.adTag + "___onVideoResume", loadAd)
        loader.adDrawListener?.onVideoResume()
    }

    override fun onVideoCompleted() {
        AdLogUtils.logWarnWithAd(loader.adTag + "___onVideoCompleted", loadAd)
        loader.adDrawListener?.onVideoCompleted()
    }
}
