// Plain stand-in for the ZC (Stars) SDK (com.starsads.sa.api), which no registry serves: only the members this project calls.
package com.starsads.sa.api;

import android.content.Context;

import com.starsads.core.api.InitCallback;
import com.starsads.core.bean.StarsAdsConfig;

public class SAAdSDK {
    private SAAdSDK() {
    }

    /**
     * Succeeds at once with no setup, unlike the real SDK.
     */
    public static void init(Context context, StarsAdsConfig config, InitCallback callback) {
        callback.onSuccess();
    }
}
