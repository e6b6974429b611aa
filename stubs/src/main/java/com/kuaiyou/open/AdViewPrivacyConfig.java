// Plain stand-in for the Kuaiyou SDK (com.kuaiyou.open), which no registry serves: only the members this project calls.
package com.kuaiyou.open;

import java.util.List;

/** The host's privacy switches and the values it hands in; a fresh config holds no device data. */
public class AdViewPrivacyConfig {
    private boolean canUseLocation;
    private Location location;
    private boolean canUsePhoneState;
    private boolean canUseAndroidId;
    private String androidId;
    private boolean canUseOAID;
    private String oaid;
    private boolean canUseWifiStatus;
    private boolean canUseWriteExternal;
    private boolean canGetAppList;
    private List<String> appList;

    public Location getLocation() {
        return location;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getOaid() {
        return oaid;
    }

    public static class Location {
        private final String longitude;
        private final String latitude;

        public Location(String longitude, String latitude) {
            this.longitude = longitude;
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }
    }

    public static class Builder {
        private final AdViewPrivacyConfig config = new AdViewPrivacyConfig();

        public Builder isCanUseLocation(boolean canUseLocation) {
            config.canUseLocation = canUseLocation;
            return this;
        }

        public Builder setLocation(Location location) {
            config.location = location;
            return this;
        }

        public Builder isCanUsePhoneState(boolean canUsePhoneState) {
            config.canUsePhoneState = canUsePhoneState;
            return this;
        }

        public Builder isCanUseAndroidId(boolean canUseAndroidId) {
            config.canUseAndroidId = canUseAndroidId;
            return this;
        }

        public Builder setAndroidId(String androidId) {
            config.androidId = androidId;
            return this;
        }

        public Builder isCanUseOAID(boolean canUseOAID) {
            config.canUseOAID = canUseOAID;
            return this;
        }

        public Builder setOAID(String oaid) {
            config.oaid = oaid;
            return this;
        }

        public Builder isCanUseWifiStatus(boolean canUseWifiStatus) {
            config.canUseWifiStatus = canUseWifiStatus;
            return this;
        }

        public Builder isCanUseWriteExternal(boolean canUseWriteExternal) {
            config.canUseWriteExternal = canUseWriteExternal;
            return this;
        }

        public Builder isCanGetAppList(boolean canGetAppList) {
            config.canGetAppList = canGetAppList;
            return this;
        }

        public Builder setAppList(List<String> appList) {
            config.appList = appList;
            return this;
        }

        public AdViewPrivacyConfig build() {
            return config;
        }
    }
}
