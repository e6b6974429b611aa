// Plain stand-in for the YouT SDK (com.alliance.ssp.ad), which no registry serves: only the members this project calls.
package com.alliance.ssp.ad.api.reward;

public interface SARewardVideoAdLoadListener {
    void onResourceLoad();

    void onError(int code, String message);

    void onRewardVideoAdLoad(SARewardVideoAd ad);
}
