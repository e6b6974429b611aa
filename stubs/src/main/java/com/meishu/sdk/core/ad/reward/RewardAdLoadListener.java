// Plain stand-in for the MeiShu SDK (com.meishu.sdk), which no registry serves: only the members this project calls.
package com.meishu.sdk.core.ad.reward;

import com.meishu.sdk.core.utils.AdError;

public interface RewardAdLoadListener {
    void onLoadSuccess(RewardVideoAd ad);

    void onAdFail(RewardVideoAd ad, AdError error, int extra);

    void onRenderSuccess(RewardVideoAd ad);

    void onLoadFail(AdError error);
}
