// Plain stand-in for the AdGain SDK (com.adgain.sdk), which no registry serves: only the members this project calls.
package com.adgain.sdk.api;

/**
 * App id, log flag and controller have no getters, so this stub only ever reads the init callback,
 * while the SDK initializes with the app id.
 */
public class AdGainSdkConfig {
    private String appId;
    private boolean showLog;
    private CustomController customController;
    private InitCallback initCallback;

    public InitCallback getInitCallback() {
        return initCallback;
    }

    public static class Builder {
        private final AdGainSdkConfig config = new AdGainSdkConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder showLog(boolean showLog) {
            config.showLog = showLog;
            return this;
        }

        public Builder customController(CustomController customController) {
            config.customController = customController;
            return this;
        }

        public Builder setInitCallback(InitCallback initCallback) {
            config.initCallback = initCallback;
            return this;
        }

        public AdGainSdkConfig build() {
            return config;
        }
    }
}
