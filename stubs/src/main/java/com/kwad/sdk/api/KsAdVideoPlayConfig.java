// Plain stand-in for the KS SDK (com.kwad.sdk.api), which no registry serves: only the members this project calls.
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    /**
     * Every option is ignored, so the built config is empty.
     */
    public static class Builder {
        public Builder videoSoundEnable(boolean enable) {
            return this;
        }

        public Builder dataFlowAutoStart(boolean autoStart) {
            return this;
        }

        public Builder videoAutoPlayType(int type) {
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig();
        }
    }
}
