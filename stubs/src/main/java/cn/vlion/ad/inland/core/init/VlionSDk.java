// Plain stand-in for the RuiShi (Vlion) SDK (cn.vlion.ad.inland), which no registry serves: only the members this project calls.
package cn.vlion.ad.inland.core.init;

import android.app.Application;

import cn.vlion.ad.inland.base.util.init.VlionSdkConfig;

/** Init takes no callback; it keeps the config it is handed. */
public final class VlionSDk {
    public static boolean personalizedAdState;
    public static VlionSdkConfig config;

    private VlionSDk() {
    }

    public static void setPersonalizedAdState(boolean state) {
        personalizedAdState = state;
    }

    public static void init(Application application, VlionSdkConfig sdkConfig) {
        config = sdkConfig;
    }
}
