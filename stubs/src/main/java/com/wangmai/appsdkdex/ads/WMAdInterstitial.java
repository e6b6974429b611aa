// Plain stand-in for the MaiMeng (Wangmai) SDK (com.wangmai), which no registry serves: only the members this project calls.
package com.wangmai.appsdkdex.ads;

import android.app.Activity;

import com.wangmai.common.Ilistener.XAdInterstitialListener;
import com.wangmai.common.bean.WMAdSlot;

import standin.AdControl;

public class WMAdInterstitial {
    private final WMAdSlot slot;
    private final XAdInterstitialListener listener;
    private boolean ready;
    private int ecpm;

    public WMAdInterstitial(WMAdSlot slot, XAdInterstitialListener listener) {
        this.slot = slot;
        this.listener = listener;
    }

    public void load() {
        AdControl.Slot result = AdControl.get(slot.getSlotId());
        if (result.fill) {
            ecpm = result.ecpm;
            ready = true;
            listener.onAdRequest();
        } else {
            listener.onNoAd(result.message);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public int getEcpm() {
        return ecpm;
    }

    /**
     * Shows nothing: exposure and close fire at once, whereas a real interstitial stays up until
     * it is dismissed.
     */
    public void show(Activity activity) {
        ready = false;
        listener.onExposure();
        listener.onAdClose();
    }

    public void destroy() {
        ready = false;
    }
}
