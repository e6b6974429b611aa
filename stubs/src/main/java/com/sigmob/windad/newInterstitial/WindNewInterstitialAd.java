// Plain stand-in for the SigMob SDK (com.sigmob.windad), which no registry serves: only the members this project calls.
package com.sigmob.windad.newInterstitial;

import com.sigmob.windad.WindAdError;

import java.util.Map;

import standin.AdControl;

public class WindNewInterstitialAd {
    private final WindNewInterstitialAdRequest request;
    private WindNewInterstitialAdListener listener;
    private boolean ready;
    private int ecpm;

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
        this.request = request;
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdControl.Slot slot = AdControl.get(request.placementId);
        if (slot.fill) {
            ready = true;
            ecpm = slot.ecpm;
            listener.onInterstitialAdLoadSuccess(request.placementId);
        } else {
            listener.onInterstitialAdLoadError(new WindAdError(slot.code, slot.message), request.placementId);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public String getEcpm() {
        return String.valueOf(ecpm);
    }

    public void show(Map<String, Object> options) {
        // Shown and closed in one call here; SigMob reports close only when the user closes the
        // ad.
        listener.onInterstitialAdShow(request.placementId);
        listener.onInterstitialAdClosed(request.placementId);
    }

    public void destroy() {
        ready = false;
    }
}
