// Plain stand-in for the TianXuan (UBiX) SDK (com.ubix.ssp), which no registry serves: only the members this project calls.
package com.ubix.ssp.open;

import java.util.List;

/** The host's privacy switches; the personal-ad switches are kept. */
public class UBiXAdPrivacyManager {
    public final int personalizedState;
    public final boolean programmaticRecommendState;

    private UBiXAdPrivacyManager(Builder builder) {
        this.personalizedState = builder.personalizedState;
        this.programmaticRecommendState = builder.programmaticRecommendState;
    }

    public static class Builder {
        private int personalizedState;
        private boolean programmaticRecommendState;

        /**
         * This setter and every setter after it up to setMacAddress drop their values in this
         * stub. The real builder passes them on to the SDK's data collection.
         */
        public Builder setCanUseLocation(boolean can) {
            return this;
        }

        public Builder setCanUseWifiState(boolean can) {
            return this;
        }

        public Builder setCanUseWriteExternal(boolean can) {
            return this;
        }

        public Builder setCanUseMacAddress(boolean can) {
            return this;
        }

        public Builder setCanUseOaid(boolean can) {
            return this;
        }

        public Builder setCanUsePhoneState(boolean can) {
            return this;
        }

        public Builder setCanGetAppList(boolean can) {
            return this;
        }

        public Builder setCanUseAndroidId(boolean can) {
            return this;
        }

        public Builder setLocation(double longitude, double latitude) {
            return this;
        }

        public Builder setAppList(List<String> appList) {
            return this;
        }

        public Builder setDevImei(String imei) {
            return this;
        }

        public Builder setDevOaid(String oaid) {
            return this;
        }

        public Builder setAndroidId(String androidId) {
            return this;
        }

        public Builder setMacAddress(String macAddress) {
            return this;
        }

        public Builder setPersonalizedState(int state) {
            this.personalizedState = state;
            return this;
        }

        public Builder setProgrammaticRecommendState(boolean state) {
            this.programmaticRecommendState = state;
            return this;
        }

        public UBiXAdPrivacyManager build() {
            return new UBiXAdPrivacyManager(this);
        }
    }
}
