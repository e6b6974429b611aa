/*
 * Forwards each video event of the YouT draw ad to the loader's adDrawListener after logging it. A
 * playback error becomes a show failure.
 */
package unnamed

import com.alliance.ssp.ad.api.draw.SADrawAdVideoListener
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Video events of the YouT draw ad, passed on to the app's draw listener.
 */
class SaDrawVideoListener(
    private val loader: SaDrawAdLoader,
    private val loadAd: LoadAd,
) : SADrawAdVideoListener {
    override fun onVideoStart() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoStart", loadAd)
        loader.adDrawListener?.onVideoStart()
    }

    override fun onVideoPause() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoPause", loadAd)
        loader.adDrawListener?.onVideoPause()
    }

    override fun onVideoResume() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoResume", loadAd)
        loader.adDrawListener?.onVideoResume()
    }

    override fun onVideoComplete() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoComplete", loadAd)
        // The SDK's onVideoComplete maps to the listener's onVideoCompleted.
        loader.adDrawListener?.onVideoCompleted()
    }

    override fun onVideoError(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoError___code=${code},message=${message}", loadAd)
        // The app receives the code and message only as text inside the show-failure string, for
        // example "onVideoError___code=3,message=timeout".
        loader.adDrawListener?.onShowFail("onVideoError___code=${code},message=${message}")
    }
}
