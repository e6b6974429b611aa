// Plain stand-in for the TianXuan (UBiX) SDK (com.ubix.ssp), which no registry serves: only the members this project calls.
package com.ubix.ssp.open.interstitial;

import com.ubix.ssp.open.AdError;

public interface UBiXInterstitialAdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdExposeFailed(AdError error);

    void onAdExposed();

    void onAdLoadFailed(AdError error);

    void onAdLoadSucceed();
}
