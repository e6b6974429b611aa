// Plain stand-in for the SigMob SDK (com.sigmob.windad), which no registry serves: only the members this project calls.
package com.sigmob.windad.Splash;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sigmob.windad.WindAdError;

import standin.AdControl;

public class WindSplashAD {
    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;
    private boolean ready;
    private int ecpm;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        AdControl.Slot slot = AdControl.get(request.placementId);
        if (slot.fill) {
            ready = true;
            ecpm = slot.ecpm;
            listener.onSplashAdLoadSuccess(request.placementId);
        } else {
            listener.onSplashAdLoadFail(new WindAdError(slot.code, slot.message), request.placementId);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public String getEcpm() {
        return String.valueOf(ecpm);
    }

    /** Puts a plain view into the container: shown, then closed. */
    public void show(ViewGroup container) {
        container.addView(new FrameLayout(container.getContext()));
        // Shows and closes in one call here; SigMob reports close only after the splash ends or is
        // skipped.
        listener.onSplashAdShow(request.placementId);
        listener.onSplashAdClose(request.placementId);
    }

    public void destroy() {
        ready = false;
    }
}
