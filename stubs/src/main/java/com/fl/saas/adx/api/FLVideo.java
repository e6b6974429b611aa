// Plain stand-in for the FunLink SDK (com.fl.saas.adx.api), which no registry serves: only the members this project calls.
package com.fl.saas.adx.api;

import android.app.Activity;

import com.fl.saas.adx.base.exception.FLError;
import com.fl.saas.adx.base.interfaces.AdViewVideoCheckListener;
import com.fl.saas.adx.base.interfaces.AdViewVideoListener;

import standin.AdControl;

public class FLVideo {
    private final String key;
    private final AdViewVideoListener listener;
    private boolean ready;
    private int ecpm;

    private FLVideo(Builder builder) {
        this.key = builder.key;
        this.listener = builder.listener;
    }

    public void requestRewardVideo() {
        AdControl.Slot slot = AdControl.get(key);
        if (slot.fill) {
            ready = true;
            ecpm = slot.ecpm;
            listener.onVideoPrepared();
        } else {
            listener.onAdFailed(new FLError(slot.code, slot.message));
        }
    }

    public boolean isReady() {
        return ready;
    }

    public int getEcpm() {
        return ecpm;
    }

    public void show(Activity activity) {
        listener.onAdShow();
        listener.onVideoReward(0);
        listener.onVideoCompleted();
        listener.onAdClose();
    }

    public void destroy() {
    }

    public static class Builder {
        private String key;
        private AdViewVideoListener listener;

        public Builder(Activity activity) {
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setUserId(String userId) {
            return this;
        }

        public Builder setCustomData(String customData) {
            return this;
        }

        public Builder setAdViewVideoCheckListener(AdViewVideoCheckListener listener) {
            return this;
        }

        public Builder setVideoListener(AdViewVideoListener listener) {
            this.listener = listener;
            return this;
        }

        public FLVideo build() {
            return new FLVideo(this);
        }
    }
}
