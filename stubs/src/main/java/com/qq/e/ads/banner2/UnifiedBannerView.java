// Plain stand-in for the GDT SDK (com.qq.e), which no registry serves: only the members this project calls.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import standin.AdControl;

/** The banner is its own plain View; once it is on screen it is exposed, then closed. */
public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private boolean valid;
    private int ecpm;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Unlike the real SDK, AdControl.get supplies the outcome and onADReceive fires before loadAD
     * returns.
     */
    public void loadAD() {
        AdControl.Slot slot = AdControl.get(posId);
        if (slot.fill) {
            valid = true;
            ecpm = slot.ecpm;
            listener.onADReceive();
        } else {
            listener.onNoAD(new AdError(slot.code, slot.message));
        }
    }

    public boolean isValid() {
        return valid;
    }

    public int getECPM() {
        return ecpm;
    }

    public void destroy() {
        valid = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onADExposure();
        listener.onADClosed();
    }
}
