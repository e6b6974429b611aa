// Plain stand-in for the MaiMeng (Wangmai) SDK (com.wangmai), which no registry serves: only the members this project calls.
package com.wangmai.appsdkdex.ads;

import android.app.Activity;
import android.os.Bundle;

import com.wangmai.common.Ilistener.XAdRewardVideoListener;
import com.wangmai.common.bean.WMAdSlot;

import standin.AdControl;

public class WMAdRewardVideo {
    private final WMAdSlot slot;
    private final XAdRewardVideoListener listener;
    private boolean ready;
    private int ecpm;

    public WMAdRewardVideo(WMAdSlot slot, XAdRewardVideoListener listener) {
        this.slot = slot;
        this.listener = listener;
    }

    public void load() {
        // Fill and eCPM come from AdControl by slot id with no network request, and the callbacks
        // fire before load returns.
        AdControl.Slot result = AdControl.get(slot.getSlotId());
        if (result.fill) {
            ecpm = result.ecpm;
            ready = true;
            listener.onAdRequest();
            listener.onAdLoad();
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
     * Fires exposure, reward, completion and close at once and ignores the activity; the real SDK
     * plays the video before rewarding.
     */
    public void show(Activity activity) {
        ready = false;
        listener.onExposure();
        listener.onRewarded(true, new Bundle());
        listener.onVideoComplete();
        listener.onAdClose();
    }

    public void destroy() {
        ready = false;
    }
}
