// Plain stand-in for the YouT SDK (com.alliance.ssp.ad), which no registry serves: only the members this project calls.
package com.alliance.ssp.ad.api.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Shown into the container it is handed: shown, then its time is over. */
public class SASplashAd {
    private final View view;
    private final String ecpm;
    private SASplashAdInteractionListener listener;

    public SASplashAd(Context context, String ecpm) {
        this.view = new FrameLayout(context);
        this.ecpm = ecpm;
    }

    public String getEcpm() {
        return ecpm;
    }

    public void setSplashAdInteractionListener(SASplashAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(ViewGroup container) {
        container.addView(view);
        if (listener != null) {
            listener.onAdShow();
            listener.onAdTimeOver();
        }
    }

    public void destroy() {
    }
}
