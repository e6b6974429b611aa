// Plain stand-in for the GDT SDK (com.qq.e), which no registry serves: only the members this project calls.
package com.qq.e.comm.managers.setting;

import java.util.Map;

public final class GlobalSetting {
    public static boolean enableCollectAppInstallStatus;
    public static Map<String, Boolean> agreeReadPrivacyInfo;
    /** The personal-ad state the project hands in (0 on, 1 off). */
    public static int personalizedState;

    private GlobalSetting() {
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        enableCollectAppInstallStatus = enable;
    }

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
        agreeReadPrivacyInfo = info;
    }

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }
}
