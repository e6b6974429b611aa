/*
 * Forwards banner ad interaction events from the ad SDK to the app's AdBannerListener. Each
 * callback first logs a warning tagged with the loader's simple name and its LoadAd. It then
 * fetches the listener from the loader at event time and calls it only if one is set, so an event
 * with no listener is just logged.
 */
package unnamed;

import com.kwad.sdk.api.KsBannerAd;
import com.teltalor.sdk.loadAd.bannerAd.AdBannerListener;
import com.teltalor.sdk.loadAd.model.LoadAd;

public final class KsBannerInteractionCallback implements KsBannerAd.BannerAdInteractionListener {
    final KsBannerLoader loader;

    public KsBannerInteractionCallback(KsBannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdClicked() {
        String data = loader.getSimpleName() + "___onAdClicked";
        LoadAd loadAd = loader.getLoadAd();
        AdLogUtils.logWarnWithAd(data, loadAd);
        AdBannerListener listener = loader.getBannerListener();
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public final void onAdClose() {
        String data = loader.getSimpleName() + "___onAdClose";
        LoadAd loadAd = loader.getLoadAd();
        AdLogUtils.logWarnWithAd(data, loadAd);
        AdBannerListener listener = loader.getBannerListener();
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public final void onAdShow() {
        // The log tag says onADExposure although the SDK event is onAdShow; it maps to the
        // listener's onShow.
        String data = loader.getSimpleName() + "___onADExposure";
        LoadAd loadAd = loader.getLoadAd();
        AdLogUtils.logWarnWithAd(data, loadAd);
        AdBannerListener listener = loader.getBannerListener();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public final void onAdShowError(int code, String errorMsg) {
        String data = loader.getSimpleName() + "___onAdShowError";
        LoadAd loadAd = loader.getLoadAd();
        AdLogUtils.logWarnWithAd(data, loadAd);
        AdBannerListener listener = loader.getBannerListener();
        if (listener != null) {
            // Code and message are joined into one string, e.g. code 40001 and message "no fill"
            // give "error=40001,message=no fill"; the log line above carries neither.
            listener.onShowFail("error=" + code + ",message=" + errorMsg);
        }
    }
}
