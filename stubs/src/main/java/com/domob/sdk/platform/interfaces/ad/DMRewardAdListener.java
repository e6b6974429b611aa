// Plain stand-in for the DM (Domob) SDK (com.domob.sdk), which no registry serves: only the members this project calls.
package com.domob.sdk.platform.interfaces.ad;

public interface DMRewardAdListener {
    void onLoadFail(int code, String message);

    void onLoadSuccess(DMTemplateAd ad);

    void onRenderFail(int code, String message);

    void onRenderSuccess(DMTemplateAd ad);
}
