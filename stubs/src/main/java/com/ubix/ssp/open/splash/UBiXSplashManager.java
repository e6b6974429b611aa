// Plain stand-in for the TianXuan (UBiX) SDK (com.ubix.ssp), which no registry serves: only the members this project calls.
package com.ubix.ssp.open.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ubix.ssp.open.AdError;

import standin.AdControl;

public class UBiXSplashManager {
    private Activity activity;
    private String placementId;
    private UBiXSplashAdListener listener;
    private boolean loaded;
    private long price;

    public void loadSplashAd(Activity activity, String placementId, UBiXSplashAdListener listener) {
        this.activity = activity;
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * The skip time is ignored in this stub; the real SDK uses it for the splash's skip countdown.
     */
    public void setSkipTime(int skipTime) {
    }

    /** Fills or fails as standin.AdControl says for the slot id; a fill is loaded, then answered. */
    public void loadAd() {
        AdControl.Slot slot = AdControl.get(placementId);
        if (!slot.fill) {
            listener.onAdLoadFailed(new AdError(slot.code, slot.message));
            return;
        }
        loaded = true;
        price = slot.ecpm;
        listener.onAdLoadSucceed();
        listener.onAdResponseSucceed();
    }

    public boolean isValid() {
        return loaded;
    }

    public long getPrice() {
        return price;
    }

    /** Shows the splash in the container, then it is dismissed. */
    public void showAd(ViewGroup container) {
        if (!loaded) {
            return;
        }
        container.addView(new FrameLayout(activity));
        listener.onAdExposed();
        listener.onAdClosed();
    }

    public void destroy() {
        loaded = false;
    }
}
