/*
 * Forwards the YouT splash events to the loader's AdSplashListener, logging each one under the
 * loader's name with its LoadAd. Click and show map to onClick and onShow, and both skip and
 * time-over map to onAdClose. The listener is read on every event, so one set after loading is
 * still used.
 */
package unnamed;

import com.alliance.ssp.ad.api.splash.SASplashAdInteractionListener;
import com.teltalor.sdk.loadAd.splash.AdSplashListener;

/**
 * 交互事件
 */
public final class SaSplashInteractionListener implements SASplashAdInteractionListener {
    /**
     * Maps splash events to the app's AdSplashListener after logging; a null listener means log
     * only.
     */
    final SaSplashLoader loader;

    public SaSplashInteractionListener(SaSplashLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdClick() {
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onAdClick", this.loader.getLoadAd());
        // A null splash listener leaves the click as a log line only.
        AdSplashListener adSplashListener = this.loader.getSplashListener();
        if (adSplashListener != null) {
            adSplashListener.onClick();
        }
    }

    @Override
    public final void onAdShow() {
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onAdShow", this.loader.getLoadAd());
        // The SDK's show event becomes the app's onShow.
        AdSplashListener adSplashListener = this.loader.getSplashListener();
        if (adSplashListener != null) {
            adSplashListener.onShow();
        }
    }

    /**
     * Skip and time-over both end in onAdClose, so the app gets one close event either way and
     * cannot tell them apart.
     */
    @Override
    public final void onAdSkip() {
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onAdSkip", this.loader.getLoadAd());
        AdSplashListener adSplashListener = this.loader.getSplashListener();
        if (adSplashListener != null) {
            adSplashListener.onAdClose();
        }
    }

    @Override
    public final void onAdTimeOver() {
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onAdTimeOver", this.loader.getLoadAd());
        AdSplashListener adSplashListener = this.loader.getSplashListener();
        if (adSplashListener != null) {
            // Time-over produces the same onAdClose as a skip.
            adSplashListener.onAdClose();
        }
    }
}
