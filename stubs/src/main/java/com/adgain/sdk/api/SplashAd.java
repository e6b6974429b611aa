// Plain stand-in for the AdGain SDK (com.adgain.sdk), which no registry serves: only the members this project calls.
package com.adgain.sdk.api;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import standin.AdControl;

/** Loads fill or fail as standin.AdControl says for the code id; shown into the container, then closed. */
public class SplashAd {
    private final AdRequest request;
    private final SplashAdListener listener;
    private boolean ready;
    private int bidPrice;

    public SplashAd(AdRequest request, SplashAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        AdControl.Slot slot = AdControl.get(request.getCodeId());
        if (!slot.fill) {
            listener.onSplashAdLoadFail(new AdError(slot.code, slot.message));
            return;
        }
        bidPrice = slot.ecpm;
        ready = true;
        listener.onAdLoadSuccess();
        listener.onAdCacheSuccess();
    }

    public boolean isReady() {
        return ready;
    }

    public int getBidPrice() {
        return bidPrice;
    }

    public void showAd(ViewGroup container) {
        if (!ready) {
            return;
        }
        container.addView(new FrameLayout(container.getContext()));
        listener.onSplashAdShow();
        listener.onSplashAdClose(false);
    }
}
