/*
 * Forwards native feed ad events from the Adgain SDK to the AdFeedListener held by
 * AdgainFeedAdLoader, logging each event with the stored LoadAd first. The loader is asked for its
 * listener on every event rather than caching it, so a listener set after construction is still
 * reached, and a null one is skipped. Click, close and exposure all pass the feed view taken from
 * the stored NativeAdData; render failures are only logged.
 */
package unnamed;

import android.view.View;

import com.adgain.sdk.api.AdError;
import com.adgain.sdk.api.NativeAdAllEventListener;
import com.adgain.sdk.api.NativeAdData;
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener;
import com.teltalor.sdk.loadAd.model.LoadAd;

public final class AdgainFeedListener implements NativeAdAllEventListener {

    final AdgainFeedAdLoader loader;
    final LoadAd loadAd;
    final NativeAdData nativeAdData;

    public AdgainFeedListener(AdgainFeedAdLoader loader, LoadAd loadAd, NativeAdData nativeAdData) {
        this.loader = loader;
        this.loadAd = loadAd;
        this.nativeAdData = nativeAdData;
    }

    public final void onAdClicked() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdClicked", loadAd);
        AdFeedListener feedListener = loader.getAdFeedListener();
        if (feedListener != null) {
            // The SDK callback carries no view, so onClick receives the feed view from
            // nativeAdData.
            feedListener.onClick(nativeAdData.getFeedView());
        }
    }

    /**
     * The view argument is ignored and nativeAdData's feed view is passed instead, so all three
     * forwarded events name the same view.
     */
    public final void onAdClose(View view) {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "__onAdClose", loadAd);
        AdFeedListener feedListener = loader.getAdFeedListener();
        if (feedListener != null) {
            feedListener.onAdClose(nativeAdData.getFeedView());
        }
    }

    public final void onAdExposed() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdExposed", loadAd);
        AdFeedListener feedListener = loader.getAdFeedListener();
        if (feedListener != null) {
            feedListener.onADShow(nativeAdData.getFeedView());
        }
    }

    /**
     * Render failures reach no listener. A null adError logs "code=null,msg=null" instead of
     * throwing.
     */
    public final void onAdRenderFail(AdError adError) {
        String simpleName = loader.getSimpleName();
        Integer errorCode = adError != null ? Integer.valueOf(adError.getErrorCode()) : null;
        String message = adError != null ? adError.getMessage() : null;
        AdLogUtils.logWarnWithAd(simpleName + "___onAdRenderFail___code=" + errorCode + ",msg=" + message, loadAd);
    }
}
