/*
 * Each handler logs with the loader's simpleName and LoadAd and then makes one matching call. The
 * loader's state is only read, never written.
 */
package unnamed

import com.kwad.sdk.api.KsInterstitialAd

/**
 * Forwards Kuaishou interstitial events to the loader's AdInterstitialListener after logging; a
 * null listener means log only.
 */
class KsInteractionListener(private val loader: KsInterstitialLoader) : KsInterstitialAd.AdInteractionListener {
    override fun onAdClicked() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClicked", loader.loadAd)
        loader.interstitialListener?.onClick()
    }

    override fun onAdShow() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdShow", loader.loadAd)
        loader.interstitialListener?.onShow()
    }

    override fun onAdClosed() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClosed", loader.loadAd)
        loader.interstitialListener?.onAdClose()
    }

    override fun onVideoPlayError(code: Int, extra: Int) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoPlayError___code=${code},extra=${extra}", loader.loadAd)
        // Both SDK integers, code and extra, are folded into the one onShowFail message.
        loader.interstitialListener?.onShowFail("onVideoPlayError___code=${code},extra=${extra}")
    }
}
