// Plain stand-in for the TianXuan (UBiX) SDK (com.ubix.ssp), which no registry serves: only the members this project calls.
package com.ubix.ssp.open;

import android.content.Context;

/** Launch takes no callback; it keeps the setting it is handed. */
public class UBiXInitManger {
    private static UBiXInitManger instance;
    public static UBiXAdSetting setting;

    private UBiXInitManger() {
    }

    public static synchronized UBiXInitManger getInstance(Context context) {
        if (instance == null) {
            instance = new UBiXInitManger();
        }
        return instance;
    }

    /**
     * Only records the setting in this stub; the real call starts the SDK.
     */
    public void launchSDK(String appId, UBiXAdSetting adSetting) {
        setting = adSetting;
    }
}
