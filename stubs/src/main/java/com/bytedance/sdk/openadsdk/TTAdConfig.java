// Plain stand-in for the CSJ SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// only the members this project calls.
package com.bytedance.sdk.openadsdk;

/** The SDK configuration; the stand-in keeps only the data (the personal-ads payload). */
public class TTAdConfig {
    private final String data;

    private TTAdConfig(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public static class Builder {
        private String data;

        /**
         * This and the setters below, all but data, drop their value; the real builder keeps each
         * one on the config it builds.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder useMediation(boolean use) {
            return this;
        }

        public Builder directDownloadNetworkType(int networkType) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            return this;
        }

        /** The personal-ads payload (a JSON array of name/value pairs). */
        public Builder data(String data) {
            this.data = data;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(data);
        }
    }
}
