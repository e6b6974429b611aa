// Plain stand-in for the Baidu SDK (com.baidu.mobads.sdk.api), which no registry serves: only the members this project calls.
package com.baidu.mobads.sdk.api;

import android.app.Activity;

import standin.AdControl;

public class ExpressInterstitialAd {
    private final String adPlaceId;
    private ExpressInterstitialListener listener;
    private boolean ready;
    private int ecpm;

    public ExpressInterstitialAd(Activity activity, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdControl.Slot slot = AdControl.get(adPlaceId);
        if (slot.fill) {
            ready = true;
            ecpm = slot.ecpm;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        } else {
            listener.onNoAd(slot.code, slot.message);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public String getECPMLevel() {
        return String.valueOf(ecpm);
    }

    /**
     * Reports exposure, then close, at once and puts nothing on screen; the real interstitial
     * stays shown until the user closes it.
     */
    public void show(Activity activity) {
        listener.onADExposed();
        listener.onAdClose();
    }

    public void destroy() {
        ready = false;
    }
}
