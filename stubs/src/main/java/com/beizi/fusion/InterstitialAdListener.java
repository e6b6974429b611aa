// Plain stand-in for the BeiZi SDK (com.beizi), which no registry serves: only the members this project calls.
package com.beizi.fusion;

public interface InterstitialAdListener {
    void onAdShown();

    void onAdFailed(int errorCode);

    void onAdClick();

    void onAdClosed();

    void onAdLoaded();
}
