// Plain stand-in for the MaiMeng (Wangmai) SDK (com.wangmai), which no registry serves: only the members this project calls.
package com.wangmai.appsdkdex.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.wangmai.common.Ilistener.XAdSplashListener;
import com.wangmai.common.bean.WMAdSlot;

import standin.AdControl;

public class WMAdSplashad {
    private XAdSplashListener listener;
    private boolean ready;
    private int ecpm;

    public void load(WMAdSlot slot, XAdSplashListener listener) {
        this.listener = listener;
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

    public int getECPM() {
        return ecpm;
    }

    /**
     * Adds only an empty FrameLayout and dismisses at once; the real SDK shows the ad before
     * dismissing it.
     */
    public void show(ViewGroup container) {
        ready = false;
        container.addView(new FrameLayout(container.getContext()));
        listener.onExposure();
        listener.onAdDismissed();
    }

    public void destroy() {
        ready = false;
    }
}
