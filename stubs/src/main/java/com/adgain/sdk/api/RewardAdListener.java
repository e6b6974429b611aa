// Plain stand-in for the AdGain SDK (com.adgain.sdk), which no registry serves: only the members this project calls.
package com.adgain.sdk.api;

public interface RewardAdListener {
    void onRewardAdLoadError(AdError adError);

    void onRewardAdLoadSuccess();

    void onRewardAdLoadCached();

    void onRewardAdShow();

    void onRewardAdShowError(AdError adError);

    void onRewardAdClick();

    void onRewardAdClosed();

    void onRewardVerify();

    void onAdSkip();

    void onRewardAdPlayStart();

    void onRewardAdPlayEnd();
}
