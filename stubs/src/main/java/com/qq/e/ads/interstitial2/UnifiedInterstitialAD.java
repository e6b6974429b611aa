// Plain stand-in for the GDT SDK (com.qq.e), which no registry serves: only the members this project calls.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import standin.AdControl;

public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private boolean valid;
    private int ecpm;
    private VideoOption videoOption;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        // Calls back at once from AdControl in this stub; the GDT SDK loads over the network and
        // calls back later.
        AdControl.Slot slot = AdControl.get(posId);
        if (slot.fill) {
            valid = true;
            ecpm = slot.ecpm;
            listener.onADReceive();
            listener.onRenderSuccess();
        } else {
            listener.onNoAD(new AdError(slot.code, slot.message));
        }
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public boolean isValid() {
        return valid;
    }

    public int getECPM() {
        return ecpm;
    }

    public void show() {
        // Opened, exposed and closed in one call here; the GDT SDK reports close only when the
        // user closes the ad.
        listener.onADOpened();
        listener.onADExposure();
        listener.onADClosed();
    }

    public void showFullScreenAD(Activity activity) {
        show();
    }

    public void destroy() {
        valid = false;
    }
}
