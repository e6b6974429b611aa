// Plain stand-in for the DM (Domob) SDK (com.domob.sdk), which no registry serves: only the members this project calls.
package com.domob.sdk.platform.interfaces.ad;

public interface DMLoadTemplateAdListener {
    void onFailed(int code, String message);

    void onSuccess(DMTemplateAd ad);
}
