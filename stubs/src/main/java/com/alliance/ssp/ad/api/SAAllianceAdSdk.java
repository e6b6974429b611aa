// Plain stand-in for the YouT SDK (com.alliance.ssp.ad), which no registry serves: only the members this project calls.
package com.alliance.ssp.ad.api;

import android.content.Context;

public final class SAAllianceAdSdk {
    private static final SAAllianceAdManager MANAGER = new SAAllianceAdManager();

    private SAAllianceAdSdk() {
    }

    /**
     * Reports success at once; the YouT SDK sets itself up first.
     */
    public static void init(String appId, Context context, SAAllianceAdInitParams params, YTAdInitSdkListener listener) {
        if (listener != null) {
            listener.initResult(true, null);
        }
    }

    public static SAAllianceAdManager getSAAllianceAdManager() {
        return MANAGER;
    }
}
