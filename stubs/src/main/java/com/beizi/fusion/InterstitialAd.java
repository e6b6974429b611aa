// Plain stand-in for the BeiZi SDK (com.beizi), which no registry serves: only the members this project calls.
package com.beizi.fusion;

import android.app.Activity;
import android.content.Context;

import standin.AdControl;

public class InterstitialAd {
    private final String adUnitId;
    private final InterstitialAdListener listener;
    private boolean loaded;
    private int ecpm;

    public InterstitialAd(Context context, String adUnitId, InterstitialAdListener listener, long timeout) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /** Fills or fails as standin.AdControl says for the slot id. */
    public void loadAd() {
        AdControl.Slot slot = AdControl.get(adUnitId);
        if (!slot.fill) {
            listener.onAdFailed(slot.code);
            return;
        }
        loaded = true;
        ecpm = slot.ecpm;
        listener.onAdLoaded();
    }

    public boolean isValid() {
        return loaded;
    }

    public int getECPM() {
        return ecpm;
    }

    public void showAd(Activity activity) {
        if (!loaded) {
            return;
        }
        listener.onAdShown();
        listener.onAdClosed();
    }

    public void destroy() {
        loaded = false;
    }
}
