// Plain stand-in for the AdGain SDK (com.adgain.sdk), which no registry serves: only the members this project calls.
package com.adgain.sdk.api;

import com.adgain.sdk.AdGainSdk;

import java.util.ArrayList;
import java.util.List;

import standin.AdControl;

/** Loads fill or fail as standin.AdControl says for the code id; a fill is one ad, its view made with the init context. */
public class NativeUnifiedAd {
    private final AdRequest request;
    private final NativeAdLoadListener listener;

    public NativeUnifiedAd(AdRequest request, NativeAdLoadListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        AdControl.Slot slot = AdControl.get(request.getCodeId());
        if (!slot.fill) {
            listener.onAdError(new AdError(slot.code, slot.message));
            return;
        }
        List<NativeAdData> ads = new ArrayList<>();
        ads.add(new NativeAdData(AdGainSdk.getInstance().getContext(), slot.ecpm));
        listener.onAdLoad(ads);
    }
}
