// Plain stand-in for the BeiZi SDK (com.beizi), which no registry serves: only the members this project calls.
package com.beizi.fusion;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdControl;

public class NativeAd {
    private final Context context;
    private final String adUnitId;
    private final NativeAdListener listener;
    private int ecpm;

    public NativeAd(Context context, String adUnitId, NativeAdListener listener, long timeout, int count) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /** Fills with a plain view, or fails, as standin.AdControl says for the slot id. */
    public void loadAd(float width, float height) {
        AdControl.Slot slot = AdControl.get(adUnitId);
        if (!slot.fill) {
            listener.onAdFailed(slot.code);
            return;
        }
        ecpm = slot.ecpm;
        listener.onAdLoaded(new FrameLayout(context));
    }

    public int getEcpm() {
        return ecpm;
    }

    public void destroy() {
    }
}
