// Plain stand-in for the AdGain SDK (com.adgain.sdk), which no registry serves: only the members this project calls.
package com.adgain.sdk.api;

import android.app.Activity;

import standin.AdControl;

/** Loads fill or fail as standin.AdControl says for the code id; showing it reports shown, then closed. */
public class InterstitialAd {
    private final AdRequest request;
    private final InterstitialAdListener listener;
    private boolean ready;
    private int bidPrice;

    public InterstitialAd(AdRequest request, InterstitialAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        AdControl.Slot slot = AdControl.get(request.getCodeId());
        if (!slot.fill) {
            listener.onInterstitialAdLoadError(new AdError(slot.code, slot.message));
            return;
        }
        bidPrice = slot.ecpm;
        ready = true;
        listener.onInterstitialAdLoadSuccess();
        listener.onInterstitialAdLoadCached();
    }

    public boolean isReady() {
        return ready;
    }

    public int getBidPrice() {
        return bidPrice;
    }

    public void showAd(Activity activity) {
        if (!ready) {
            return;
        }
        listener.onInterstitialAdShow();
        listener.onInterstitialAdClosed();
    }

    public void destroyAd() {
        ready = false;
    }
}
