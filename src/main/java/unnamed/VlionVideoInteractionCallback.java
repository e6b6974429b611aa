/*
 * Relays video playback events for a draw ad to the app's AdDrawListener. Every event is logged as
 * a warning tagged with the loader's simple name and the LoadAd given at construction. Load,
 * progress and onVideoError stop there, while play error, start, continue, pause and complete also
 * call the loader's draw listener when one is set. The listener is read from the loader at each
 * event.
 */
package unnamed;

import cn.vlion.ad.inland.base.natives.VlionNativesAdVideoListener;

import com.teltalor.sdk.loadAd.feedAd.AdDrawListener;
import com.teltalor.sdk.loadAd.model.LoadAd;

public final class VlionVideoInteractionCallback implements VlionNativesAdVideoListener {
    final VlionDrawLoader loader;
    final LoadAd loadAd;

    public VlionVideoInteractionCallback(VlionDrawLoader loader, LoadAd loadAd) {
        this.loader = loader;
        this.loadAd = loadAd;
    }

    @Override
    public final void onVideoLoad() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onVideoLoad", loadAd);
    }

    @Override
    public final void onProgressUpdate(int current, int total) {
        // Logs every progress tick, e.g. current=3 and total=15 give
        // ___onProgressUpdate___current=3,total=15.
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onProgressUpdate___current=" + current + ",total=" + total, loadAd);
    }

    @Override
    public final void onVideoError(int errorCode, int extra) {
        // Only logged: this error never reaches the draw listener, unlike onAdVideoPlayError
        // below.
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onVideoError___code=" + errorCode + ",extraCode=" + extra, loadAd);
    }

    @Override
    public final void onAdVideoPlayError(String error) {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdVideoPlayError___error=" + error, loadAd);
        AdDrawListener drawAdListener = loader.getAdDrawListener();
        if (drawAdListener != null) {
            // The error text is embedded as-is, so a null error becomes error=null.
            drawAdListener.onShowFail("onAdVideoPlayError___error=" + error);
        }
    }

    @Override
    public final void onVideoAdStartPlay() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onVideoAdStartPlay", loadAd);
        AdDrawListener drawAdListener = loader.getAdDrawListener();
        if (drawAdListener != null) {
            drawAdListener.onVideoStart();
        }
    }

    @Override
    public final void onVideoAdContinuePlay() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onVideoAdContinuePlay", loadAd);
        AdDrawListener drawAdListener = loader.getAdDrawListener();
        if (drawAdListener != null) {
            // Continue play maps to onVideoResume rather than to a start.
            drawAdListener.onVideoResume();
        }
    }

    @Override
    public final void onVideoAdPaused() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onVideoAdPaused", loadAd);
        AdDrawListener drawAdListener = loader.getAdDrawListener();
        if (drawAdListener != null) {
            drawAdListener.onVideoPause();
        }
    }

    @Override
    public final void onVideoAdComplete() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onVideoAdComplete", loadAd);
        AdDrawListener drawAdListener = loader.getAdDrawListener();
        if (drawAdListener != null) {
            drawAdListener.onVideoCompleted();
        }
    }
}
