// Plain stand-in for the TianXuan (UBiX) SDK (com.ubix.ssp), which no registry serves: only the members this project calls.
package com.ubix.ssp.open.interstitial;

import android.app.Activity;

import com.ubix.ssp.open.AdError;

import standin.AdControl;

public class UBiXInterstitialManager {
    private String placementId;
    private UBiXInterstitialAdListener listener;
    private boolean loaded;
    private long price;

    public void loadInterstitialAd(Activity activity, String placementId, UBiXInterstitialAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Fills or fails as standin.AdControl says for the slot id. */
    public void loadAd() {
        AdControl.Slot slot = AdControl.get(placementId);
        if (!slot.fill) {
            listener.onAdLoadFailed(new AdError(slot.code, slot.message));
            return;
        }
        loaded = true;
        price = slot.ecpm;
        listener.onAdLoadSucceed();
    }

    public boolean isValid() {
        return loaded;
    }

    public long getPrice() {
        return price;
    }

    public void showAd(Activity activity) {
        if (!loaded) {
            return;
        }
        // Exposure and close fire back to back with nothing shown, whereas a real interstitial
        // stays up until it is dismissed.
        listener.onAdExposed();
        listener.onAdClosed();
    }

    public void destroy() {
        loaded = false;
    }
}
