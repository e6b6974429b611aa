/*
 * Routes interstitial events from SAInterstitialAdInteractionListener to the
 * AdInterstitialListener held by SAInterstitialLoader, logging each with the loader's LoadAd
 * first. Show maps to onShow, click to onClick and errors to onShowFail. Both dismiss and video
 * skip map to onAdClose. The listener is fetched from the loader on every event and skipped when
 * null.
 */
package unnamed;

import com.alliance.ssp.ad.api.interstitial.SAInterstitialAdInteractionListener;
import com.teltalor.sdk.loadAd.interstitial.AdInterstitialListener;

public final class SaInterstitialListener implements SAInterstitialAdInteractionListener {

    final SAInterstitialLoader loader;

    public SaInterstitialListener(SAInterstitialLoader loader) {
        this.loader = loader;
    }

    public final void onAdClick() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdClick", loader.getLoadAd());
        AdInterstitialListener interstitialListener = loader.getInterstitialListener();
        if (interstitialListener != null) {
            interstitialListener.onClick();
        }
    }

    public final void onAdDismiss() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdDismiss", loader.getLoadAd());
        AdInterstitialListener interstitialListener = loader.getInterstitialListener();
        if (interstitialListener != null) {
            interstitialListener.onAdClose();
        }
    }

    /**
     * The log and the failure text differ only in their prefix. Code 3 with msg "no fill" logs
     * "…___onAdError___code=3___msg=no fill" and passes "onAdError,code=3___msg=no fill" to
     * onShowFail.
     */
    public final void onAdError(int code, String msg) {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdError___code=" + code + "___msg=" + msg, loader.getLoadAd());
        AdInterstitialListener interstitialListener = loader.getInterstitialListener();
        if (interstitialListener != null) {
            interstitialListener.onShowFail("onAdError,code=" + code + "___msg=" + msg);
        }
    }

    public final void onAdShow() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdShow", loader.getLoadAd());
        AdInterstitialListener interstitialListener = loader.getInterstitialListener();
        if (interstitialListener != null) {
            interstitialListener.onShow();
        }
    }

    /**
     * A skip is reported as a close, so the listener gets onAdClose for a skip as well as for a
     * dismiss.
     */
    public final void onSkippedVideo() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onSkippedVideo", loader.getLoadAd());
        AdInterstitialListener interstitialListener = loader.getInterstitialListener();
        if (interstitialListener != null) {
            interstitialListener.onAdClose();
        }
    }
}
