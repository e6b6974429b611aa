// Plain stand-in for the JiaTou (Advista) SDK (com.jiaads.advista), which no registry serves: only the members this project calls.
package com.jiaads.advista.sdk;

/** The host's device-data switches; the SDK asks them, the stand-in only keeps the object. */
public abstract class AdConfig {
    public String getAndroidId() {
        return "";
    }

    public String getOaid() {
        return "";
    }

    public abstract boolean isUsePersonalRecommend();

    public String getImei() {
        return "";
    }

    public boolean isCanGetAndroidId() {
        return true;
    }

    public boolean isDebug() {
        return false;
    }

    public String getGeo() {
        return "";
    }

    public boolean isCanGetGeo() {
        return true;
    }

    public boolean isCanGetWifiState() {
        return true;
    }

    public boolean isCanGetImei() {
        return true;
    }

    public boolean isCanGetOaid() {
        return true;
    }

    public boolean isCanGetAppList() {
        return true;
    }
}
