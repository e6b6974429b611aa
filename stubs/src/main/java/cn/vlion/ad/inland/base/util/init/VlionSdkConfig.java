// Plain stand-in for the RuiShi (Vlion) SDK (cn.vlion.ad.inland), which no registry serves: only the members this project calls.
package cn.vlion.ad.inland.base.util.init;

/**
 * Only stores the builder's values in private fields without getters, so nothing in this stub
 * reads the app id, key, log flag or controller back, unlike the SDK, which sets itself up from
 * them.
 */
public class VlionSdkConfig {
    private final String appId;
    private final String appKey;
    private final boolean enableLog;
    private final VlionPrivateController privateController;

    private VlionSdkConfig(Builder builder) {
        this.appId = builder.appId;
        this.appKey = builder.appKey;
        this.enableLog = builder.enableLog;
        this.privateController = builder.privateController;
    }

    public static class Builder {
        private String appId;
        private String appKey;
        private boolean enableLog;
        private VlionPrivateController privateController;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setEnableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public Builder setPrivateController(VlionPrivateController privateController) {
            this.privateController = privateController;
            return this;
        }

        public VlionSdkConfig build() {
            return new VlionSdkConfig(this);
        }
    }
}
