// Plain stand-in for the TianXuan (UBiX) SDK (com.ubix.ssp), which no registry serves: only the members this project calls.
package com.ubix.ssp.open.nativee.express;

import android.app.Activity;

import com.ubix.ssp.open.AdError;
import com.ubix.ssp.open.AdSize;

import java.util.ArrayList;
import java.util.List;

import standin.AdControl;

public class UBiXNativeExpressManager {
    private Activity activity;
    private String placementId;
    private UBiXNativeExpressAdListener listener;

    public void loadNativeExpressAd(Activity activity, String placementId, AdSize adSize, UBiXNativeExpressAdListener listener) {
        this.activity = activity;
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Fills one express ad, or fails, as standin.AdControl says for the slot id. */
    public void loadAd() {
        AdControl.Slot slot = AdControl.get(placementId);
        if (!slot.fill) {
            listener.onAdLoadFailed(new AdError(slot.code, slot.message));
            return;
        }
        List<NativeExpressAd> ads = new ArrayList<>();
        ads.add(new NativeExpressAd(activity, slot.ecpm));
        listener.onAdLoadSucceed(ads);
    }
}
