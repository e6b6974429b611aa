/*
 * Passes interstitial click, close and exposure events to the AdInterstitialListener held by
 * MsInterstitialLoader. Each event is logged under the loader's load tag with the LoadAd given at
 * construction. The listener is read from the loader per event and skipped when null.
 */
package unnamed;

import com.meishu.sdk.core.loader.InteractionListener;
import com.teltalor.sdk.loadAd.interstitial.AdInterstitialListener;
import com.teltalor.sdk.loadAd.model.LoadAd;

public final class MeishuInterstitialListener implements InteractionListener {

    final MsInterstitialLoader loader;
    final LoadAd loadAd;

    public MeishuInterstitialListener(MsInterstitialLoader loader, LoadAd loadAd) {
        this.loader = loader;
        this.loadAd = loadAd;
    }

    public final void onAdClicked() {
        // Logs here are prefixed with getLoadTag, whereas the other loaders' listeners use
        // getSimpleName.
        AdLogUtils.logWarnWithAd(loader.getLoadTag() + "___onAdClicked", loadAd);
        AdInterstitialListener interstitialListener = loader.getInterstitialListener();
        if (interstitialListener != null) {
            interstitialListener.onClick();
        }
    }

    public final void onAdClosed() {
        AdLogUtils.logWarnWithAd(loader.getLoadTag() + "___onAdClosed", loadAd);
        AdInterstitialListener interstitialListener = loader.getInterstitialListener();
        if (interstitialListener != null) {
            interstitialListener.onAdClose();
        }
    }

    /**
     * Exposure is the event reported to the listener as onShow.
     */
    public final void onAdExposure() {
        AdLogUtils.logWarnWithAd(loader.getLoadTag() + "___onAdExposure", loadAd);
        AdInterstitialListener interstitialListener = loader.getInterstitialListener();
        if (interstitialListener != null) {
            interstitialListener.onShow();
        }
    }
}
