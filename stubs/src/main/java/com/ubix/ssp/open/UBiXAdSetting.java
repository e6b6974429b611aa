// Plain stand-in for the TianXuan (UBiX) SDK (com.ubix.ssp), which no registry serves: only the members this project calls.
package com.ubix.ssp.open;

public class UBiXAdSetting {
    public final UBiXAdPrivacyManager privacyManager;

    private UBiXAdSetting(UBiXAdPrivacyManager privacyManager) {
        this.privacyManager = privacyManager;
    }

    public static class Builder {
        private UBiXAdPrivacyManager privacyManager;

        public Builder setPrivacyManager(UBiXAdPrivacyManager privacyManager) {
            this.privacyManager = privacyManager;
            return this;
        }

        public UBiXAdSetting build() {
            return new UBiXAdSetting(privacyManager);
        }
    }
}
