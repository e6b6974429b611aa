// Plain stand-in for the ZC (Stars) SDK (com.starsads.sa.api), which no registry serves: only the members this project calls.
package com.starsads.sa.api;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.starsads.core.bean.StarsAdError;

import standin.AdControl;

public class SAAdSplash {
    private final String codeId;
    private SASplashListener listener;
    private int ecpm;

    SAAdSplash(String codeId) {
        this.codeId = codeId;
    }

    public void setADListener(SASplashListener listener) {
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
     * Adds an empty view, then reports exposure and close at once, whereas a real splash stays up
     * until it is skipped or times out.
     */
    public void show(ViewGroup container) {
        container.addView(new FrameLayout(container.getContext()));
        listener.onAdExposure();
        listener.onAdClose();
    }

    public void destroy() {
    }

    public interface SASplashListener {
        void onAdSucceed();

        void onAdExposure();

        void onAdFailed(StarsAdError error);

        void onAdClose();

        void onAdClicked();
    }
}
