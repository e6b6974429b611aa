// Plain stand-in for the JD (JM) SDK (com.jd.ad.sdk), which no registry serves:
// only the members this project calls.
package com.jd.ad.sdk.bl.initsdk;

import android.content.Context;

/** Entry point: init reports success to its callback at once. */
public final class JADYunSdk {
    private JADYunSdk() {
    }

    public static void syncInit(Context context, JADYunSdkConfig config, JADInitCallback callback) {
        callback.onInitSuccess();
    }
}
