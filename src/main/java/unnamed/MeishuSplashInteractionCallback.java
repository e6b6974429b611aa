/*
 * Holds the load listener rather than the loader. Every event reaches the loader's name, LoadAd
 * and splash listener through it at the moment the event fires. Click, close and exposure become
 * onClick, onAdClose and onShow. Skip, countdown ticks and time-over produce only log lines.
 */
package unnamed;

import com.meishu.sdk.core.ad.splash.SplashInteractionListener;
import com.teltalor.sdk.loadAd.splash.AdSplashListener;

/**
 * Bridges splash display events from the ad SDK to the app's AdSplashListener, logging each one
 * with the loader's LoadAd first. MeishuSplashLoadListener attaches it only after rendering succeeds.
 */
public final class MeishuSplashInteractionCallback implements SplashInteractionListener {
    /**
     * Its loader field supplies the log name, the LoadAd and the splash listener for every
     * handler.
     */
    final MeishuSplashLoadListener loadListener;

    public MeishuSplashInteractionCallback(MeishuSplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public final void onAdClicked() {
        AdLogUtils.logWarnWithAd(this.loadListener.loader.getSimpleName() + "___onAdClicked", this.loadListener.loader.getLoadAd());
        // The listener is looked up on every event, so one set or cleared after loading is
        // respected; null means log only.
        AdSplashListener adSplashListener = this.loadListener.loader.getSplashListener();
        if (adSplashListener != null) {
            adSplashListener.onClick();
        }
    }

    @Override
    public final void onAdClosed() {
        AdLogUtils.logWarnWithAd(this.loadListener.loader.getSimpleName() + "___onAdClosed", this.loadListener.loader.getLoadAd());
        // Same lookup rule as for clicks: no listener means the close is only logged.
        AdSplashListener adSplashListener = this.loadListener.loader.getSplashListener();
        if (adSplashListener != null) {
            adSplashListener.onAdClose();
        }
    }

    @Override
    public final void onAdExposure() {
        AdLogUtils.logWarnWithAd(this.loadListener.loader.getSimpleName() + "___onAdExposure", this.loadListener.loader.getLoadAd());
        // Exposure is what the app receives as onShow.
        AdSplashListener adSplashListener = this.loadListener.loader.getSplashListener();
        if (adSplashListener != null) {
            adSplashListener.onShow();
        }
    }

    /**
     * Skip is only logged; the app hears about closing through onAdClosed, not here.
     */
    @Override
    public final void onSkip() {
        AdLogUtils.logWarnWithAd(this.loadListener.loader.getSimpleName() + "___onSkip", this.loadListener.loader.getLoadAd());
    }

    /**
     * Fires repeatedly during the countdown and is only logged, so nothing reaches the app per
     * tick.
     */
    @Override
    public final void onTick(long leftMillisecond) {
        AdLogUtils.logWarnWithAd(this.loadListener.loader.getSimpleName() + "___onTick__leftMillisecond=" + leftMillisecond, this.loadListener.loader.getLoadAd());
    }

    @Override
    public final void onTimeOver() {
        // Time-over only logs; no listener call is made here.
        AdLogUtils.logWarnWithAd(this.loadListener.loader.getSimpleName() + "___onTimeOver", this.loadListener.loader.getLoadAd());
    }
}
