// Plain stand-in for the FunLink SDK (com.fl.saas.adx.api), which no registry serves: only the members this project calls.
package com.fl.saas.adx.api;

import android.app.Activity;

import com.fl.saas.adx.base.exception.FLError;
import com.fl.saas.adx.base.interfaces.AdViewSpreadListener;
import com.fl.saas.adx.base.interfaces.SpreadLoadListener;

import standin.AdControl;

public class FLSpread {
    private final String key;
    private final SpreadLoadListener loadListener;
    private final AdViewSpreadListener spreadListener;

    private FLSpread(Builder builder) {
        this.key = builder.key;
        this.loadListener = builder.loadListener;
        this.spreadListener = builder.spreadListener;
    }

    public void requestSpread() {
        AdControl.Slot slot = AdControl.get(key);
        if (slot.fill) {
            loadListener.onADLoaded(new SpreadLoadListener.SpreadAd(slot.ecpm, spreadListener));
        } else {
            spreadListener.onAdFailed(new FLError(slot.code, slot.message));
        }
    }

    public void destroy() {
    }

    public static class Builder {
        private String key;
        private SpreadLoadListener loadListener;
        private AdViewSpreadListener spreadListener;

        public Builder(Activity activity) {
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setSpreadLoadListener(SpreadLoadListener listener) {
            this.loadListener = listener;
            return this;
        }

        public Builder setSpreadListener(AdViewSpreadListener listener) {
            this.spreadListener = listener;
            return this;
        }

        public FLSpread build() {
            return new FLSpread(this);
        }
    }
}
