// Plain stand-in for the MeiShu SDK (com.meishu.sdk), which no registry serves: only the members this project calls.
package com.meishu.sdk.core.ad.interstitial;

import android.app.Activity;

import com.meishu.sdk.core.ad.AdData;
import com.meishu.sdk.core.loader.InteractionListener;

public class InterstitialAd {
    private final AdData data;
    private InteractionListener listener;

    InterstitialAd(AdData data) {
        this.data = data;
    }

    public AdData getData() {
        return data;
    }

    public void setInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is shown; exposure and close fire at once, unlike the real ad.
     */
    public void showAd(Activity activity) {
        if (listener != null) {
            listener.onAdExposure();
            listener.onAdClosed();
        }
    }
}
