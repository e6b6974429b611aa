/*
 * Receives the express banner's interaction events for one CsjBannerLoader. Each event becomes a
 * log line tagged with the loader's name and its LoadAd, then goes to the loader's banner listener
 * when one is set.
 */
package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.teltalor.sdk.loadAd.bannerAd.AdBannerListener;

/**
 * Forwards express banner click, show and render failure to the loader's AdBannerListener; render
 * success is only logged.
 */
public final class CsjBannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    /**
     * The listener is looked up on the loader at every event, so a listener set after the ad was
     * bound still gets later events.
     */
    final CsjBannerLoader loader;

    public CsjBannerInteractionListener(CsjBannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdClicked(View view, int type) {
        // Logging comes before forwarding, so the click is recorded even when no banner listener
        // is set.
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onAdClicked", this.loader.getLoadAd());
        AdBannerListener listener = this.loader.getBannerListener();
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public final void onAdShow(View view, int type) {
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onAdShow", this.loader.getLoadAd());
        AdBannerListener listener = this.loader.getBannerListener();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public final void onRenderFail(View view, String errorMessage, int errMsgCode) {
        // With errorMessage "timeout" and errMsgCode 40, the log reads
        // <simpleName>___onRenderFail___error=timeout,message=40; the numeric code follows
        // "message=".
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onRenderFail___error=" + errorMessage + ",message=" + errMsgCode, this.loader.getLoadAd());
        AdBannerListener listener = this.loader.getBannerListener();
        if (listener != null) {
            // The listener gets the same text as the log line, minus the loader name prefix.
            listener.onShowFail("error=" + errorMessage + ",message=" + errMsgCode);
        }
    }

    /**
     * Only logged; the banner listener's onShow comes from onAdShow instead.
     */
    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        // No listener call is made here, so a rendered banner that never reaches onAdShow tells
        // the app nothing.
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onRenderSuccess", this.loader.getLoadAd());
    }
}
