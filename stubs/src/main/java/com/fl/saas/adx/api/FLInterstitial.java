// Plain stand-in for the FunLink SDK (com.fl.saas.adx.api), which no registry serves: only the members this project calls.
package com.fl.saas.adx.api;

import android.app.Activity;

import com.fl.saas.adx.base.exception.FLError;
import com.fl.saas.adx.base.interfaces.AdViewInterstitialListener;

import standin.AdControl;

public class FLInterstitial {
    private final String key;
    private final AdViewInterstitialListener listener;
    private boolean ready;
    private int ecpm;

    private FLInterstitial(Builder builder) {
        this.key = builder.key;
        this.listener = builder.listener;
    }

    public void requestInterstitial() {
        AdControl.Slot slot = AdControl.get(key);
        if (slot.fill) {
            ready = true;
            ecpm = slot.ecpm;
            listener.onAdReady();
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

    /**
     * Reports display, then close, at once and shows nothing; the real interstitial stays on
     * screen until the user closes it.
     */
    public void show(Activity activity) {
        listener.onAdDisplay();
        listener.onAdClosed();
    }

    public void destroy() {
    }

    public static class Builder {
        private String key;
        private AdViewInterstitialListener listener;

        public Builder(Activity activity) {
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setInterstitialListener(AdViewInterstitialListener listener) {
            this.listener = listener;
            return this;
        }

        public FLInterstitial build() {
            return new FLInterstitial(this);
        }
    }
}
