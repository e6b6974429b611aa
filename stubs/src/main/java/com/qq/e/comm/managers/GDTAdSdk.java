// Plain stand-in for the GDT SDK (com.qq.e), which no registry serves: only the members this project calls.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    private GDTAdSdk() {
    }

    /**
     * Empty here; the SDK initialises with this app id.
     */
    public static void initWithoutStart(Context context, String appId) {
    }

    /** Start reports success to the listener it is handed. */
    public static void start(OnStartListener listener) {
        listener.onStartSuccess();
    }
}
