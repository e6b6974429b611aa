/*
 * Passes the SDK's draw-ad interaction events to the app. Each handler logs under the loader's
 * adTag with the LoadAd, then forwards to adDrawListener, read afresh on each event.
 */
package unnamed

import com.meishu.sdk.core.loader.InteractionListener
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 美数 Draw 广告互动回调: exposure and click go to the loader's draw listener; close is only logged,
 * as the draw listener has no close.
 */
class MeishuDrawInteractionListener(private val loader: MeiShuDrawFeedLoader, private val loadAd: LoadAd) :
    InteractionListener {
    override fun onAdClicked() {
        AdLogUtils.logWarnWithAd(loader.adTag + "___onAdClicked", loadAd)
        loader.adDrawListener?.onClick()
    }

    override fun onAdClosed() {
        AdLogUtils.logWarnWithAd(loader.adTag + "___onAdClosed", loadAd)
    }

    override fun onAdExposure() {
        AdLogUtils.logWarnWithAd(loader.adTag + "___onAdExposure", loadAd)
        // With no adDrawListener set, exposure and click are only logged.
        loader.adDrawListener?.onShow()
    }
}
