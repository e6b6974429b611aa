// Plain stand-in for the JiaTou (Advista) SDK (com.jiaads.advista), which no registry serves: only the members this project calls.
package com.jiaads.advista.sdk;

public class AdLoadParams {
    final String sposId;

    AdLoadParams(Builder builder) {
        this.sposId = builder.sposId;
    }

    public static class Builder {
        private String sposId;

        public Builder setSposId(String sposId) {
            this.sposId = sposId;
            return this;
        }

        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public Builder setMute(boolean mute) {
            return this;
        }

        public Builder setShakeButton(boolean shakeButton) {
            return this;
        }

        public Builder setLoadTimeOut(int timeOut) {
            return this;
        }

        public Builder setUserId(String userId) {
            return this;
        }

        public Builder setExtraInfo(String extraInfo) {
            return this;
        }

        public AdLoadParams build() {
            return new AdLoadParams(this);
        }
    }
}
