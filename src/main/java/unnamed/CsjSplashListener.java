/*
 * Relays splash ad click, close and show events from CSJSplashAd to the AdSplashListener held by
 * CsjSplashLoader, logging each with the loader's LoadAd first. The listener is fetched from the
 * loader on each event, and forwarding is skipped when it is null.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.teltalor.sdk.loadAd.splash.AdSplashListener;

public final class CsjSplashListener implements CSJSplashAd.SplashAdListener {

    final CsjSplashLoader loader;

    public CsjSplashListener(CsjSplashLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd ad) {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onSplashAdClick", loader.getLoadAd());
        AdSplashListener splashListener = loader.getSplashListener();
        if (splashListener != null) {
            splashListener.onClick();
        }
    }

    @Override
    public final void onSplashAdClose(CSJSplashAd ad, int closeType) {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onSplashAdClose", loader.getLoadAd());
        AdSplashListener splashListener = loader.getSplashListener();
        if (splashListener != null) {
            splashListener.onAdClose();
        }
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd ad) {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onSplashAdShow", loader.getLoadAd());
        AdSplashListener splashListener = loader.getSplashListener();
        if (splashListener != null) {
            splashListener.onShow();
        }
    }

}
