// Plain stand-in for the JD (JM) SDK (com.jd.ad.sdk), which no registry serves:
// only the members this project calls.
package com.jd.ad.sdk.bl.initsdk;

/** The SDK configuration; the stand-in keeps none of it. */
public class JADYunSdkConfig {
    private JADYunSdkConfig() {
    }

    public static class Builder {
        public Builder setAppId(String appId) {
            return this;
        }

        public Builder setEnableLog(boolean enable) {
            return this;
        }

        public Builder setPrivateController(JADPrivateController controller) {
            return this;
        }

        public Builder setSupportMultiProcess(boolean support) {
            return this;
        }

        public JADYunSdkConfig build() {
            return new JADYunSdkConfig();
        }
    }
}
