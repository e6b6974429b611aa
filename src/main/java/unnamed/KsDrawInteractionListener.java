/*
 * Receives the Kuaishou draw ad's interaction and playback callbacks for one KsDrawAdLoader and
 * passes each on to the loader's AdDrawListener. Every handler logs with the loader's simpleName
 * and LoadAd before forwarding. The class only reads from the loader and never writes to it, so
 * attaching it leaves load state unchanged.
 */
package unnamed;

import com.kwad.sdk.api.KsDrawAd;
import com.teltalor.sdk.loadAd.feedAd.AdDrawListener;

/**
 * 互动回调
 */
public final class KsDrawInteractionListener implements KsDrawAd.AdInteractionListener {
    /**
     * Maps draw video events one to one onto AdDrawListener calls after logging. The listener is
     * looked up on each event, so null means log only.
     */
    final KsDrawAdLoader loader;

    /**
     * Keeps the loader that every event reads for its name, its LoadAd and its listener.
     */
    public KsDrawInteractionListener(KsDrawAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdClicked() {
        // Logged as "onADClick" although the method is onAdClicked; use that label when searching
        // logs.
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onADClick", this.loader.getLoadAd());
        AdDrawListener adDrawListener = this.loader.getAdDrawListener();
        if (adDrawListener != null) {
            adDrawListener.onClick();
        }
    }

    @Override
    public final void onAdShow() {
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onAdShow", this.loader.getLoadAd());
        AdDrawListener adDrawListener = this.loader.getAdDrawListener();
        if (adDrawListener != null) {
            adDrawListener.onShow();
        }
    }

    /**
     * End of playback is reported as onVideoCompleted.
     */
    @Override
    public final void onVideoPlayEnd() {
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onVideoPlayEnd", this.loader.getLoadAd());
        AdDrawListener adDrawListener = this.loader.getAdDrawListener();
        if (adDrawListener != null) {
            adDrawListener.onVideoCompleted();
        }
    }

    /**
     * A playback error becomes a show failure with the fixed text "onVideoPlayError", since the
     * SDK callback carries no detail.
     */
    @Override
    public final void onVideoPlayError() {
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onVideoPlayError", this.loader.getLoadAd());
        AdDrawListener adDrawListener = this.loader.getAdDrawListener();
        if (adDrawListener != null) {
            adDrawListener.onShowFail("onVideoPlayError");
        }
    }

    @Override
    public final void onVideoPlayPause() {
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onVideoPlayPause", this.loader.getLoadAd());
        AdDrawListener adDrawListener = this.loader.getAdDrawListener();
        if (adDrawListener != null) {
            adDrawListener.onVideoPause();
        }
    }

    @Override
    public final void onVideoPlayResume() {
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onVideoPlayResume", this.loader.getLoadAd());
        AdDrawListener adDrawListener = this.loader.getAdDrawListener();
        if (adDrawListener != null) {
            adDrawListener.onVideoResume();
        }
    }

    @Override
    public final void onVideoPlayStart() {
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onVideoPlayStart", this.loader.getLoadAd());
        AdDrawListener adDrawListener = this.loader.getAdDrawListener();
        if (adDrawListener != null) {
            adDrawListener.onVideoStart();
        }
    }
}
