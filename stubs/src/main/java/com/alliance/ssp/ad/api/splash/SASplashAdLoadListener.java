// Plain stand-in for the YouT SDK (com.alliance.ssp.ad), which no registry serves: only the members this project calls.
package com.alliance.ssp.ad.api.splash;

public interface SASplashAdLoadListener {
    void onError(int errCode, String message);

    void onSplashAdLoad(SASplashAd splashAd);

    void onTimeOut();

    void onResourceLoad();
}
