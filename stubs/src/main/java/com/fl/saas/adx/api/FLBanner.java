// Plain stand-in for the FunLink SDK (com.fl.saas.adx.api), which no registry serves: only the members this project calls.
package com.fl.saas.adx.api;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.fl.saas.adx.base.exception.FLError;
import com.fl.saas.adx.base.interfaces.AdViewBannerListener;

import standin.AdControl;

public class FLBanner {
    private final Activity activity;
    private final String key;
    private final AdViewBannerListener listener;
    private int ecpm;

    private FLBanner(Builder builder) {
        this.activity = builder.activity;
        this.key = builder.key;
        this.listener = builder.listener;
    }

    /** A fill hands the listener the banner's view; once that view is on screen it reports display, then close. */
    public void requestBanner() {
        AdControl.Slot slot = AdControl.get(key);
        if (!slot.fill) {
            listener.onAdFailed(new FLError(slot.code, slot.message));
            return;
        }
        ecpm = slot.ecpm;
        FrameLayout view = new FrameLayout(activity);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdDisplay();
                listener.onAdClose();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        listener.onReceived(view);
    }

    public int getEcpm() {
        return ecpm;
    }

    public void destroy() {
    }

    public static class Builder {
        private final Activity activity;
        private String key;
        private AdViewBannerListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setBannerListener(AdViewBannerListener listener) {
            this.listener = listener;
            return this;
        }

        public FLBanner build() {
            return new FLBanner(this);
        }
    }
}
