// Plain stand-in for the MeiShu SDK (com.meishu.sdk), which no registry serves: only the members this project calls.
package com.meishu.sdk.core.ad.interstitial;

import android.app.Activity;

import com.meishu.sdk.core.ad.AdData;
import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.utils.AdError;

import standin.AdControl;

public class InterstitialAdEventLoader {
    private final Activity activity;
    private final MsAdSlot slot;
    private final InterstitialAdLoadListener listener;

    public InterstitialAdEventLoader(Activity activity, MsAdSlot slot, InterstitialAdLoadListener listener) {
        this.activity = activity;
        this.slot = slot;
        this.listener = listener;
    }

    /**
     * Unlike the real SDK, AdControl.get supplies the outcome and callbacks fire before loadAd
     * returns.
     */
    public void loadAd() {
        AdControl.Slot result = AdControl.get(slot.getPid());
        if (result.fill) {
            InterstitialAd ad = new InterstitialAd(new AdData(result.ecpm));
            listener.onLoadSuccess(ad);
            listener.onRenderSuccess(ad);
        } else {
            listener.onLoadFail(new AdError(result.code, result.message));
        }
    }

    public void destroy() {
    }
}
