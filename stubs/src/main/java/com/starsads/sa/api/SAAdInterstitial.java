// Plain stand-in for the ZC (Stars) SDK (com.starsads.sa.api), which no registry serves: only the members this project calls.
package com.starsads.sa.api;

import android.app.Activity;

import com.starsads.core.bean.StarsAdError;

import standin.AdControl;

public class SAAdInterstitial {
    private final String codeId;
    private SAInterstitialListener listener;
    private int ecpm;

    SAAdInterstitial(String codeId) {
        this.codeId = codeId;
    }

    public void setADListener(SAInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdControl.Slot slot = AdControl.get(codeId);
        if (slot.fill) {
            ecpm = slot.ecpm;
            listener.onAdSucceed();
        } else {
            listener.onAdFailed(new StarsAdError(slot.code, slot.message));
        }
    }

    public int getEcpm() {
        return ecpm;
    }

    /**
     * Nothing is displayed in this stub: exposure and close fire at once, whereas a real
     * interstitial stays up until the user closes it.
     */
    public void show(Activity activity) {
        listener.onAdExposure();
        listener.onAdClose();
    }

    public void destroy() {
    }

    public interface SAInterstitialListener {
        void onAdClicked();

        void onAdFailed(StarsAdError error);

        void onAdSucceed();

        void onAdClose();

        void onAdExposure();
    }
}
