// Plain stand-in for the ZC (Stars) SDK (com.starsads.sa.api), which no registry serves: only the members this project calls.
package com.starsads.sa.api;

import android.content.Context;
import android.view.ViewGroup;

public class SAAdManager {
    private SAAdManager() {
    }

    public static SAAdBanner createBannerAd(Context context, ViewGroup container, String codeId) {
        return new SAAdBanner(context, codeId);
    }

    public static SAAdNativeExpress createNativeExpressAd(Context context, String codeId) {
        return new SAAdNativeExpress(context, codeId);
    }

    public static SAAdRewardVideo createRewardVideoAd(Context context, String codeId) {
        return new SAAdRewardVideo(codeId);
    }

    public static SAAdInterstitial createInterstitialAd(Context context, String codeId) {
        return new SAAdInterstitial(codeId);
    }

    public static SAAdSplash createSplashAd(Context context, String codeId) {
        return new SAAdSplash(codeId);
    }
}
