// Plain stand-in for the TopOn SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import standin.AdControl;

/** Loads fill or fail as standin.AdControl says for the placement id; showing it reports shown, then dismissed. */
public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private ATAdInfo adInfo;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        AdControl.Slot slot = AdControl.get(placementId);
        if (!slot.fill) {
            listener.onNoAdError(new AdError(String.valueOf(slot.code), slot.message));
            return;
        }
        adInfo = new ATAdInfo(slot.ecpm);
        // Always false in this stub; the real SDK passes true when the ad loads only after the
        // load has timed out.
        listener.onAdLoaded(false);
    }

    public boolean isAdReady() {
        return adInfo != null;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(adInfo);
    }

    public void show(Activity activity, ViewGroup container) {
        if (adInfo == null) {
            return;
        }
        container.addView(new FrameLayout(activity));
        listener.onAdShow(adInfo);
        listener.onAdDismiss(adInfo, new ATSplashAdExtraInfo());
    }
}
