/*
 * Both handlers write one log line tagged with the loader's simpleName and LoadAd, and they change
 * no loader state.
 */
package unnamed

import com.kwad.sdk.api.KsRewardVideoAd

/**
 * Events of the ads shown inside a Kuaishou reward video are only logged; the app's listener
 * hears of the reward video itself through KsRewardInteractionListener.
 */
class KsInnerInteractionListener(private val loader: KsRewardVideoLoader) : KsRewardVideoAd.InnerAdInteractionListener {
    override fun onInnerAdShow() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onInnerAdShow", loader.loadAd)
    }

    override fun onInnerAdClick() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onInnerAdClick", loader.loadAd)
    }
}
