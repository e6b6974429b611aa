// Plain stand-in for the CSJ SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// only the members this project calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.AdControl;

/**
 * Loads ads. Each load fills or fails at once, on the calling thread, as standin.AdControl says
 * for the slot's code id: a fill hands one ad at the slot's eCPM, a failure calls the listener's
 * error callback with the slot's code and message.
 */
public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    /**
     * Always hands over exactly one ad, whatever count the slot asked for, whereas the real SDK
     * may return several.
     */
    private void loadExpress(AdSlot slot, NativeExpressAdListener listener) {
        AdControl.Slot s = AdControl.get(slot.getCodeId());
        if (!s.fill) {
            listener.onError(s.code, s.message);
            return;
        }
        List<TTNativeExpressAd> ads = new ArrayList<>();
        ads.add(new TTNativeExpressAd(context));
        listener.onNativeExpressAdLoad(ads);
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        AdControl.Slot s = AdControl.get(slot.getCodeId());
        if (!s.fill) {
            listener.onError(s.code, s.message);
            return;
        }
        List<TTFeedAd> ads = new ArrayList<>();
        ads.add(new TTFeedAd(context, s.ecpm));
        listener.onFeedAdLoad(ads);
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        AdControl.Slot s = AdControl.get(slot.getCodeId());
        if (!s.fill) {
            listener.onError(s.code, s.message);
            return;
        }
        List<TTDrawFeedAd> ads = new ArrayList<>();
        ads.add(new TTDrawFeedAd(context, s.ecpm));
        listener.onDrawFeedAdLoad(ads);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        AdControl.Slot s = AdControl.get(slot.getCodeId());
        if (!s.fill) {
            listener.onError(s.code, s.message);
            return;
        }
        // The cached callbacks are never called here, whereas the real SDK calls them once the
        // video is downloaded.
        listener.onRewardVideoAdLoad(new TTRewardVideoAd());
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        AdControl.Slot s = AdControl.get(slot.getCodeId());
        if (!s.fill) {
            listener.onError(s.code, s.message);
            return;
        }
        // As with reward video, neither cached callback fires in this stub.
        listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd(s.ecpm));
    }

    /** A fill loads and renders the splash; the timeout does not matter to the stand-in. */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        AdControl.Slot s = AdControl.get(slot.getCodeId());
        if (!s.fill) {
            listener.onSplashLoadFail(new CSJAdError(s.code, s.message));
            return;
        }
        CSJSplashAd ad = new CSJSplashAd(context, s.ecpm);
        listener.onSplashLoadSuccess(ad);
        listener.onSplashRenderSuccess(ad);
    }
}
