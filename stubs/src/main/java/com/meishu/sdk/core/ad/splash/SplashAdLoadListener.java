// Plain stand-in for the MeiShu SDK (com.meishu.sdk), which no registry serves: only the members this project calls.
package com.meishu.sdk.core.ad.splash;

import com.meishu.sdk.core.utils.AdError;

public interface SplashAdLoadListener {
    void onAdFail(Object ad, AdError error, int extra);

    void onLoadFail(AdError error);

    void onLoadSuccess(Object ad);

    void onRenderSuccess(Object ad);
}
