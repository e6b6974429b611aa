// Plain stand-in for the MeiShu SDK (com.meishu.sdk), which no registry serves: only the members this project calls.
package com.meishu.sdk.core.ad.recycler;

import android.view.View;

import com.meishu.sdk.core.utils.AdError;

public interface ExpressAdInteractionListener {
    void onRenderSuccess(View view);

    void onRenderFail(AdError error);

    void onAdExposure();

    void onAdClicked();

    void onAdClosed();
}
