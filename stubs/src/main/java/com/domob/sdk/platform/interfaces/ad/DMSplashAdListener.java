// Plain stand-in for the DM (Domob) SDK (com.domob.sdk), which no registry serves: only the members this project calls.
package com.domob.sdk.platform.interfaces.ad;

public interface DMSplashAdListener {
    void onLoadSuccess(DMTemplateAd ad);

    void onRenderSuccess(DMTemplateAd ad);

    void onLoadFail(int code, String message);

    void onRenderFail(int code, String message);
}
