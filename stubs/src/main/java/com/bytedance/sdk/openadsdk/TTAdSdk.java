// Plain stand-in for the CSJ SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// only the members this project calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Entry point: init only configures, start reports success to its callback, updateConfigAuth
 * keeps the personal-ads data it is handed.
 */
public final class TTAdSdk {
    /** The personal-ads data last handed in through updateConfigAuth. */
    public static String personalData;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
    }

    /**
     * Calls success at once and never fail here; the real SDK starts up and may report failure
     * through fail.
     */
    public static void start(Callback callback) {
        callback.success();
    }

    public static void updateConfigAuth(TTAdConfig adConfig) {
        personalData = adConfig.getData();
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
