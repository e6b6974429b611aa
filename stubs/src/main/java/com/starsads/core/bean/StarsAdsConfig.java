// Plain stand-in for the ZC (Stars) SDK (com.starsads.core.bean), which no registry serves: only the members this project calls.
package com.starsads.core.bean;

import com.starsads.core.api.PrivacyConfig;

public class StarsAdsConfig {
    private final int appId;
    private final String appSecret;
    private final PrivacyConfig privacyConfig;
    private final boolean logEnabled;

    private StarsAdsConfig(Builder builder) {
        this.appId = builder.appId;
        this.appSecret = builder.appSecret;
        this.privacyConfig = builder.privacyConfig;
        this.logEnabled = builder.logEnabled;
    }

    public static class Builder {
        private int appId;
        private String appSecret;
        private PrivacyConfig privacyConfig;
        private boolean logEnabled;

        public Builder appId(int appId) {
            this.appId = appId;
            return this;
        }

        public Builder appSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder privacyConfig(PrivacyConfig privacyConfig) {
            this.privacyConfig = privacyConfig;
            return this;
        }

        public Builder logEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public StarsAdsConfig build() {
            return new StarsAdsConfig(this);
        }
    }
}
