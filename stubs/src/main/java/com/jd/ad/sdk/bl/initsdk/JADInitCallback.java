// Plain stand-in for the JD (JM) SDK (com.jd.ad.sdk), which no registry serves:
// only the members this project calls.
package com.jd.ad.sdk.bl.initsdk;

public interface JADInitCallback {
    void onInitSuccess();

    void onInitFailure(int code, String msg);
}
