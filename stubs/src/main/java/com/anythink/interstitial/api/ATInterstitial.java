// Plain stand-in for the TopOn SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import standin.AdControl;

/** Loads fill or fail as standin.AdControl says for the placement id; showing it reports shown, then closed. */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private ATAdInfo adInfo;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdControl.Slot slot = AdControl.get(placementId);
        if (!slot.fill) {
            listener.onInterstitialAdLoadFail(new AdError(String.valueOf(slot.code), slot.message));
            return;
        }
        adInfo = new ATAdInfo(slot.ecpm);
        listener.onInterstitialAdLoaded();
    }

    public boolean isAdReady() {
        return adInfo != null;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(adInfo);
    }

    /**
     * Unlike TopOn, no ad screen opens here and the activity goes unused; close follows show at
     * once.
     */
    public void show(Activity activity) {
        if (adInfo == null) {
            return;
        }
        listener.onInterstitialAdShow(adInfo);
        listener.onInterstitialAdClose(adInfo);
    }
}
