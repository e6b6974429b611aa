// Plain stand-in for the Baidu SDK (com.baidu.mobads.sdk.api), which no registry serves: only the members this project calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import standin.AdControl;

public class SplashAd {
    public interface SplashAdListener {
        void onADLoaded();

        void onAdFailed(int code, String message);

        void onAdPresent();

        void onAdClick();

        void onAdDismissed();
    }

    private final Context context;
    private final String adPlaceId;
    private final SplashAdListener listener;
    private boolean ready;
    private int ecpm;

    public SplashAd(Context context, String adPlaceId, SplashAdListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        AdControl.Slot slot = AdControl.get(adPlaceId);
        if (slot.fill) {
            ready = true;
            ecpm = slot.ecpm;
            listener.onADLoaded();
        } else {
            listener.onAdFailed(slot.code, slot.message);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public String getECPMLevel() {
        return String.valueOf(ecpm);
    }

    /** Puts a plain view into the container: presented, then dismissed. */
    public void show(ViewGroup container) {
        container.addView(new FrameLayout(context));
        listener.onAdPresent();
        listener.onAdDismissed();
    }

    public void destroy() {
        ready = false;
    }
}
