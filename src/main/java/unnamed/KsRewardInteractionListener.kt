/*
 * Each handler logs with the loader's simpleName and LoadAd before its single forward, and none of
 * them writes loader state. The reward path also goes through AdLoadUtils.
 */
package unnamed

import com.teltalor.sdk.loadAd.AdLoadUtils
import com.kwad.sdk.api.KsRewardVideoAd

/**
 * Forwards Kuaishou reward video events to the loader's AdRewardVideoListener after logging: play
 * start is the show, the page dismissed is the close; a null listener means log only.
 */
class KsRewardInteractionListener(private val loader: KsRewardVideoLoader) : KsRewardVideoAd.RewardAdInteractionListener {
    override fun onAdClicked() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClicked", loader.loadAd)
        loader.rewardVideoListener?.onClick()
    }

    override fun onPageDismiss() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onPageDismiss", loader.loadAd)
        loader.rewardVideoListener?.onAdClose()
    }

    override fun onRewardVerify() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRewardVerify", loader.loadAd)
        // The shared AdLoadUtils reward callback runs first, and it runs even when the app set no
        // listener, so its reward handling does not depend on rewardVideoListener.
        AdLoadUtils.instance.rewardCallback(loader)
        loader.rewardVideoListener?.onRewardVerify()
    }

    override fun onVideoPlayEnd() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoPlayEnd", loader.loadAd)
        // Playback end becomes onVideoComplete, separate from the close.
        loader.rewardVideoListener?.onVideoComplete()
    }

    override fun onVideoPlayError(code: Int, extra: Int) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoPlayError___code=${code},extra=${extra}", loader.loadAd)
        // Code and extra both go into the onShowFail message.
        loader.rewardVideoListener?.onShowFail("onVideoPlayError___code=${code},extra=${extra}")
    }

    override fun onVideoPlayStart() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoPlayStart", loader.loadAd)
        loader.rewardVideoListener?.onShow()
    }
}
