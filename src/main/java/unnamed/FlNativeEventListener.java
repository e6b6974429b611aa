/*
 * Bridges native ad events from the FL SDK to the AdFeedListener held by FlNativeFeedLoader. Every
 * callback logs through AdLogUtils with the loader's LoadAd. Click, close, failure and impression
 * are also forwarded with the SDK's NativeAdView, while the three video callbacks stop at the log.
 * The listener is fetched from the loader on each call and skipped when null.
 */
package unnamed;

import com.fl.saas.adx.api.mixNative.NativeAdView;
import com.fl.saas.adx.api.mixNative.NativeEventListener;
import com.fl.saas.adx.base.exception.FLError;
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener;

public final class FlNativeEventListener implements NativeEventListener {

    final FlNativeFeedLoader loader;

    public FlNativeEventListener(FlNativeFeedLoader loader) {
        this.loader = loader;
    }

    public final void onAdClicked(NativeAdView view) {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdClicked", loader.getLoadAd());
        AdFeedListener adFeedListener = loader.getAdFeedListener();
        if (adFeedListener != null) {
            adFeedListener.onClick(view);
        }
    }

    public final void onAdClose(NativeAdView view) {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdClose", loader.getLoadAd());
        AdFeedListener adFeedListener = loader.getAdFeedListener();
        if (adFeedListener != null) {
            adFeedListener.onAdClose(view);
        }
    }

    /**
     * A failure becomes onShowFail with text built from the error: code 40001 and msg "timeout"
     * give "onAdFailed___code=40001__msg=timeout", and a null flError gives "code=null__msg=null".
     * The log line carries neither value.
     */
    public final void onAdFailed(NativeAdView view, FLError flError) {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdFailed", loader.getLoadAd());
        AdFeedListener adFeedListener = loader.getAdFeedListener();
        if (adFeedListener != null) {
            Integer errorCode = flError != null ? Integer.valueOf(flError.getCode()) : null;
            String msg = flError != null ? flError.getMsg() : null;
            adFeedListener.onShowFail(view, "onAdFailed___code=" + errorCode + "__msg=" + msg);
        }
    }

    /**
     * Impression, not load, is the event reported to the listener as onADShow.
     */
    public final void onAdImpressed(NativeAdView view) {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdImpressed", loader.getLoadAd());
        AdFeedListener adFeedListener = loader.getAdFeedListener();
        if (adFeedListener != null) {
            adFeedListener.onADShow(view);
        }
    }

    public final void onAdVideoEnd(NativeAdView view) {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdVideoEnd", loader.getLoadAd());
    }

    /**
     * The progress value is not logged, so each tick writes the same line.
     */
    public final void onAdVideoProgress(NativeAdView view, long progress) {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdVideoProgress", loader.getLoadAd());

    }

    public final void onAdVideoStart(NativeAdView view) {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdVideoStart", loader.getLoadAd());
    }

}
