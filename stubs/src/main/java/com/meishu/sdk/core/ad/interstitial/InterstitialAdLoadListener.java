// Plain stand-in for the MeiShu SDK (com.meishu.sdk), which no registry serves: only the members this project calls.
package com.meishu.sdk.core.ad.interstitial;

import com.meishu.sdk.core.utils.AdError;

public interface InterstitialAdLoadListener {
    void onLoadSuccess(InterstitialAd ad);

    void onRenderSuccess(InterstitialAd ad);

    void onAdFail(InterstitialAd ad, AdError error, int extra);

    void onLoadFail(AdError error);
}
