/*
 * Turns splash screen interaction events into AdSplashListener calls on the listener held by
 * KsSplashAdLoader, logging each with the loader's LoadAd first. Show start maps to onShow, click
 * to onClick and errors to onShowFail. Both the natural end and a skip map to onAdClose. The three
 * download tips dialog events are only logged. The listener is looked up per event and skipped
 * when null.
 */
package unnamed;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.teltalor.sdk.loadAd.splash.AdSplashListener;

public final class KsSplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {

    final KsSplashAdLoader loader;

    public KsSplashInteractionListener(KsSplashAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdClicked() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdClicked", loader.getLoadAd());
        AdSplashListener splashListener = loader.getSplashListener();
        if (splashListener != null) {
            splashListener.onClick();
        }
    }

    @Override
    public final void onAdShowEnd() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdShowEnd", loader.getLoadAd());
        AdSplashListener splashListener = loader.getSplashListener();
        if (splashListener != null) {
            splashListener.onAdClose();
        }
    }

    @Override
    public final void onAdShowError(int code, String msg) {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdShowError___code=" + code + ",message=" + msg, loader.getLoadAd());
        AdSplashListener splashListener = loader.getSplashListener();
        if (splashListener != null) {
            splashListener.onShowFail("onAdShowError___code=" + code + ",message=" + msg);
        }
    }

    @Override
    public final void onAdShowStart() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdShowStart", loader.getLoadAd());
        AdSplashListener splashListener = loader.getSplashListener();
        if (splashListener != null) {
            splashListener.onShow();
        }
    }

    @Override
    public final void onDownloadTipsDialogCancel() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onDownloadTipsDialogCancel", loader.getLoadAd());
    }

    @Override
    public final void onDownloadTipsDialogDismiss() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onDownloadTipsDialogDismiss", loader.getLoadAd());
    }

    @Override
    public final void onDownloadTipsDialogShow() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onDownloadTipsDialogShow", loader.getLoadAd());
    }

    @Override
    public final void onSkippedAd() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onSkippedAd", loader.getLoadAd());
        AdSplashListener splashListener = loader.getSplashListener();
        if (splashListener != null) {
            splashListener.onAdClose();
        }
    }
}
