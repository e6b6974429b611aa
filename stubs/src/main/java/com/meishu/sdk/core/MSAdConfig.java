// Plain stand-in for the MeiShu SDK (com.meishu.sdk), which no registry serves: only the members this project calls.
package com.meishu.sdk.core;

import android.location.Location;

public class MSAdConfig {
    private String appId;
    private boolean debug;
    private boolean oaid;
    private int downloadConfirm;
    private CustomController customController;

    public abstract static class CustomController {
        public abstract boolean canUseStoragePermission();

        public abstract boolean canUseMacAddress();

        public abstract boolean isCsjUsePhoneState();

        public abstract boolean isCanUsePhoneState();

        public String getDevImei() {
            return "";
        }

        public String getOaid() {
            return "";
        }

        public String getMacAddress() {
            return "";
        }

        public abstract boolean isCanUsePermissionRecordAudio();

        public Location getLocation() {
            return null;
        }

        public abstract boolean isCanUseLocation();

        public abstract boolean canReadInstalledPackages();

        public abstract boolean isCanUseWifiState();

        public abstract boolean isCanUseAndroidId();

        public String getAndroidId() {
            return "";
        }
    }

    public static class Builder {
        private final MSAdConfig config = new MSAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder enableDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder enableOaid(boolean oaid) {
            config.oaid = oaid;
            return this;
        }

        public Builder downloadConfirm(int downloadConfirm) {
            config.downloadConfirm = downloadConfirm;
            return this;
        }

        public Builder customController(CustomController customController) {
            config.customController = customController;
            return this;
        }

        public MSAdConfig build() {
            return config;
        }
    }
}
