// Plain stand-in for the YouT SDK (com.alliance.ssp.ad), which no registry serves: only the members this project calls.
package com.alliance.ssp.ad.api.interstitial;

/** Showing it reports shown, then dismissed. */
public class SAInterstitialAd {
    private final String ecpm;
    private SAInterstitialAdInteractionListener listener;

    public SAInterstitialAd(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getEcpm() {
        return ecpm;
    }

    public void setInterstitialAdInteractionListener(SAInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (listener != null) {
            listener.onAdShow();
            listener.onAdDismiss();
        }
    }

    public void destroy() {
    }
}
