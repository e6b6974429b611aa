// Plain stand-in for the AdGain SDK (com.adgain.sdk), which no registry serves: only the members this project calls.
package com.adgain.sdk.api;

public interface InterstitialAdListener {
    void onInterstitialAdLoadSuccess();

    void onInterstitialAdPlayEnd();

    void onInterstitialAdClick();

    void onInterstitialAdLoadError(AdError err);

    void onInterstitialAdLoadCached();

    void onInterstitialAdShow();

    void onInterstitialAdClosed();

    void onInterstitialAdShowError(AdError err);
}
