// Plain stand-in for the YouT SDK (com.alliance.ssp.ad), which no registry serves: only the members this project calls.
package com.alliance.ssp.ad.api.draw;

public interface SADrawAdLoadListener {
    void onDrawAdLoad(SADrawAd ad);

    void onError(int errorCode, String message);

    void onResourceLoad();
}
