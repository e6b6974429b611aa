// Plain stand-in for the MeiShu SDK (com.meishu.sdk), which no registry serves: only the members this project calls.
package com.meishu.sdk.core.ad.draw;

import com.meishu.sdk.core.utils.AdError;

public interface DrawAdLoadListener {
    void onLoadSuccess(IDrawAd ad);

    void onRenderSuccess(IDrawAd ad);

    void onAdFail(IDrawAd ad, AdError error, int extra);

    void onLoadFail(AdError error);
}
