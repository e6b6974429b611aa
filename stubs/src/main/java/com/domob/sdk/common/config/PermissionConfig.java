// Plain stand-in for the DM (Domob) SDK (com.domob.sdk), which no registry serves: only the members this project calls.
package com.domob.sdk.common.config;

public abstract class PermissionConfig {
    public abstract boolean isCanGetLocation();

    public abstract boolean isCanGetAndroidId();

    public String getAndroidId() {
        return "";
    }

    public abstract boolean isCanGetAppList();

    public abstract boolean isCanGetOAID();

    public String getOAID() {
        return "";
    }
}
