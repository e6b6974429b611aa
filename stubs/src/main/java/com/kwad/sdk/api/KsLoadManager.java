// Plain stand-in for the KS SDK (com.kwad.sdk.api), which no registry serves: only the members this project calls.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;

import standin.AdControl;

/**
 * Each load fills (scene's adNum ads at the control's eCPM) or fails with the control's code and
 * message, for the scene's position id, synchronously.
 */
public class KsLoadManager {

    /**
     * Every load here answers inside the call; the real SDK requests ads over the network and
     * calls the listener later.
     */
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        AdControl.Slot slot = AdControl.get(String.valueOf(scene.posId));
        if (!slot.fill) {
            listener.onError(slot.code, slot.message);
            return;
        }
        listener.onRequestResult(1);
        listener.onSplashScreenAdLoad(new KsSplashScreenAd(slot.ecpm));
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        AdControl.Slot slot = AdControl.get(String.valueOf(scene.posId));
        if (!slot.fill) {
            listener.onError(slot.code, slot.message);
            return;
        }
        List<KsInterstitialAd> ads = new ArrayList<>();
        ads.add(new KsInterstitialAd(slot.ecpm));
        listener.onRequestResult(ads.size());
        listener.onInterstitialAdLoad(ads);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        AdControl.Slot slot = AdControl.get(String.valueOf(scene.posId));
        if (!slot.fill) {
            listener.onError(slot.code, slot.message);
            return;
        }
        List<KsRewardVideoAd> ads = new ArrayList<>();
        ads.add(new KsRewardVideoAd(slot.ecpm));
        // onRewardVideoAdLoad never fires here; the real SDK calls it after onRewardVideoResult,
        // once the videos are cached.
        listener.onRewardVideoResult(ads);
    }

    public void loadBannerAd(KsScene scene, BannerAdListener listener) {
        AdControl.Slot slot = AdControl.get(String.valueOf(scene.posId));
        if (!slot.fill) {
            listener.onError(slot.code, slot.message);
            return;
        }
        List<KsBannerAd> ads = new ArrayList<>();
        ads.add(new KsBannerAd(slot.ecpm));
        listener.onBannerAdLoad(ads);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        AdControl.Slot slot = AdControl.get(String.valueOf(scene.posId));
        if (!slot.fill) {
            listener.onError(slot.code, slot.message);
            return;
        }
        List<KsFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < scene.adNum; i++) {
            ads.add(new KsFeedAd(slot.ecpm));
        }
        listener.onFeedAdLoad(ads);
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        AdControl.Slot slot = AdControl.get(String.valueOf(scene.posId));
        if (!slot.fill) {
            listener.onError(slot.code, slot.message);
            return;
        }
        List<KsDrawAd> ads = new ArrayList<>();
        for (int i = 0; i < scene.adNum; i++) {
            ads.add(new KsDrawAd(slot.ecpm));
        }
        listener.onDrawAdLoad(ads);
    }

    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage(String.valueOf(scene.posId));
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> adList);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> adList);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    public interface BannerAdListener {
        void onError(int code, String msg);

        void onBannerAdLoad(List<KsBannerAd> adList);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> adList);
    }
}
