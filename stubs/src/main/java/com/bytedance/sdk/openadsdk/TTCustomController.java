// Plain stand-in for the CSJ SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// only the members this project calls.
package com.bytedance.sdk.openadsdk;

/** The host's privacy switches, as the project overrides them. */
public abstract class TTCustomController {
    public abstract boolean isCanUseWifiState();

    public abstract String getMacAddress();

    public abstract String getDevImei();

    public abstract boolean isCanUseAndroidId();

    public abstract String getAndroidId();

    public abstract String getDevOaid();

    public abstract boolean isCanUsePermissionRecordAudio();

    public abstract boolean isCanUseLocation();

    public LocationProvider getTTLocation() {
        return null;
    }

    public abstract boolean alist();

    public abstract boolean isCanUseWriteExternal();

    public abstract boolean isCanUsePhoneState();
}
