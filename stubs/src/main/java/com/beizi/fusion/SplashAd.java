// Plain stand-in for the BeiZi SDK (com.beizi), which no registry serves: only the members this project calls.
package com.beizi.fusion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import standin.AdControl;

public class SplashAd {
    private final Context context;
    private final String adUnitId;
    private final AdListener listener;
    private boolean loaded;
    private int ecpm;

    public SplashAd(Context context, View skipView, String adUnitId, AdListener listener, long timeout) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /** Fills or fails as standin.AdControl says for the slot id. */
    public void loadAd(int width, int height) {
        AdControl.Slot slot = AdControl.get(adUnitId);
        if (!slot.fill) {
            listener.onAdFailedToLoad(slot.code);
            return;
        }
        loaded = true;
        ecpm = slot.ecpm;
        listener.onAdLoaded();
    }

    public boolean isValid() {
        return loaded;
    }

    public int getEcpm() {
        return ecpm;
    }

    /** Shows the splash in the container, then it is dismissed. */
    public void show(ViewGroup container) {
        if (!loaded) {
            return;
        }
        container.addView(new FrameLayout(context));
        listener.onAdShown();
        listener.onAdClosed();
    }

    public void cancel(Context context) {
        loaded = false;
    }
}
