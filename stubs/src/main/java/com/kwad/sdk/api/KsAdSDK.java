// Plain stand-in for the KS SDK (com.kwad.sdk.api), which no registry serves: only the members this project calls.
package com.kwad.sdk.api;

import android.content.Context;

/** init keeps the config; start reports success through its start callback. */
public final class KsAdSDK {
    /** The personal-ad switch the project hands in. */
    public static boolean personalRecommend = true;
    static Context context;
    private static SdkConfig config;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static void init(Context context, SdkConfig config) {
        KsAdSDK.context = context;
        KsAdSDK.config = config;
    }

    public static void start() {
        if (config != null && config.startCallback != null) {
            config.startCallback.onSuccess();
        }
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    public static void setPersonalRecommend(boolean personalRecommend) {
        KsAdSDK.personalRecommend = personalRecommend;
    }
}
