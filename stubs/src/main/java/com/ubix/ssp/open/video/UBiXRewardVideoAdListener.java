// Plain stand-in for the TianXuan (UBiX) SDK (com.ubix.ssp), which no registry serves: only the members this project calls.
package com.ubix.ssp.open.video;

import com.ubix.ssp.open.AdError;

public interface UBiXRewardVideoAdListener {
    void onAdClosed();

    void onAdExposed();

    void onAdLoadSucceed();

    void onError(AdError error);

    void onVideoCached();

    void onVideoClicked();

    void onVideoPlayCompleted();

    void onVideoPlayStarted();

    void onVideoRewardVerify(boolean isRewarded, UBiXRewardInfo rewardInfo);

    void onVideoRewarded();

    void onVideoSkipped();
}
