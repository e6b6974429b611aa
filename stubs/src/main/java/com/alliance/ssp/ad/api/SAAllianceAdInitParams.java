// Plain stand-in for the YouT SDK (com.alliance.ssp.ad), which no registry serves: only the members this project calls.
package com.alliance.ssp.ad.api;

public class SAAllianceAdInitParams {
    public boolean debug;
    public boolean canUseIMei;
    public String customImei;
    public boolean canUseOaid;
    public String customOaid;
    public boolean canUseLocation;
    public double[] customLocation;
    public boolean canUseMac;
    public String customMacAddress;
    public boolean enablePersonalized;
    public boolean canUseInstallAppList;
    public boolean canUseWifiState;

    public static class Builder {
        private final SAAllianceAdInitParams params = new SAAllianceAdInitParams();

        public Builder setDebug(boolean debug) {
            params.debug = debug;
            return this;
        }

        public Builder setCanUseIMei(boolean canUseIMei) {
            params.canUseIMei = canUseIMei;
            return this;
        }

        public Builder setCustomImei(String customImei) {
            params.customImei = customImei;
            return this;
        }

        public Builder setCanUseOaid(boolean canUseOaid) {
            params.canUseOaid = canUseOaid;
            return this;
        }

        public Builder setCustomOaid(String customOaid) {
            params.customOaid = customOaid;
            return this;
        }

        public Builder setCanUseLocation(boolean canUseLocation) {
            params.canUseLocation = canUseLocation;
            return this;
        }

        public Builder setCustomLocation(double[] customLocation) {
            params.customLocation = customLocation;
            return this;
        }

        public Builder setCanUseMac(boolean canUseMac) {
            params.canUseMac = canUseMac;
            return this;
        }

        public Builder setCustomMacAddress(String customMacAddress) {
            params.customMacAddress = customMacAddress;
            return this;
        }

        public Builder setEnablePersonalized(boolean enablePersonalized) {
            params.enablePersonalized = enablePersonalized;
            return this;
        }

        public Builder setCanUseInstallAppList(boolean canUseInstallAppList) {
            params.canUseInstallAppList = canUseInstallAppList;
            return this;
        }

        public Builder setCanUseWifiState(boolean canUseWifiState) {
            params.canUseWifiState = canUseWifiState;
            return this;
        }

        public SAAllianceAdInitParams build() {
            return params;
        }
    }
}
