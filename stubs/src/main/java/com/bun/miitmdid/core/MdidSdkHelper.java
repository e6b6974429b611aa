// Plain stand-in for the OAID helper (com.bun.miitmdid), a device service that no registry serves.
package com.bun.miitmdid.core;

import android.content.Context;

/**
 * Plain stand-in for the OAID helper (com.bun.miitmdid), a device service that no registry serves:
 * only the members this project calls. This machine has no OAID provider, so every request is
 * answered at once as not supported, with no id.
 */
public final class MdidSdkHelper {
    /** Hears whether the device gives an OAID, and the id when it does. */
    public interface OaidListener {
        void onOaid(boolean supported, String oaid);
    }

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean logOn, OaidListener listener) {
        listener.onOaid(false, null);
        return 0;
    }
}
