// Plain stand-in for the AdGain SDK (com.adgain.sdk), which no registry serves: only the members this project calls.
package com.adgain.sdk.api;

import android.app.Activity;

import standin.AdControl;

/** Loads fill or fail as standin.AdControl says for the code id; showing it reports shown, the reward, play end, then closed. */
public class RewardAd {
    private final AdRequest request;
    private final RewardAdListener listener;
    private boolean ready;
    private int bidPrice;

    public RewardAd(AdRequest request, RewardAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        AdControl.Slot slot = AdControl.get(request.getCodeId());
        if (!slot.fill) {
            listener.onRewardAdLoadError(new AdError(slot.code, slot.message));
            return;
        }
        bidPrice = slot.ecpm;
        ready = true;
        listener.onRewardAdLoadSuccess();
        listener.onRewardAdLoadCached();
    }

    public boolean isReady() {
        return ready;
    }

    public int getBidPrice() {
        return bidPrice;
    }

    public void showAd(Activity activity) {
        if (!ready) {
            return;
        }
        listener.onRewardAdShow();
        listener.onRewardVerify();
        listener.onRewardAdPlayEnd();
        listener.onRewardAdClosed();
    }
}
