// Plain stand-in for the Baidu SDK (com.baidu.mobads.sdk.api), which no registry serves: only the members this project calls.
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {
    public static boolean permissionReadDeviceID;
    public static boolean permissionLocation;
    public static boolean permissionStorage;
    public static boolean permissionAppList;
    /** The personal-ad switch the project hands in. */
    public static boolean limitPersonalAds;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allowed) {
        permissionReadDeviceID = allowed;
    }

    public static void setPermissionLocation(boolean allowed) {
        permissionLocation = allowed;
    }

    public static void setPermissionStorage(boolean allowed) {
        permissionStorage = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        permissionAppList = allowed;
    }

    public static void setLimitPersonalAds(boolean limit) {
        limitPersonalAds = limit;
    }
}
