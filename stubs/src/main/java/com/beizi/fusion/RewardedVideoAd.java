// Plain stand-in for the BeiZi SDK (com.beizi), which no registry serves: only the members this project calls.
package com.beizi.fusion;

import android.app.Activity;
import android.content.Context;

import standin.AdControl;

public class RewardedVideoAd {
    private final String adUnitId;
    private final RewardedVideoAdListener listener;
    private boolean loaded;
    private int ecpm;

    public RewardedVideoAd(Context context, String adUnitId, RewardedVideoAdListener listener, long timeout, int type) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /** Fills or fails as standin.AdControl says for the slot id; a fill is loaded, then cached. */
    public void loadAd() {
        AdControl.Slot slot = AdControl.get(adUnitId);
        if (!slot.fill) {
            listener.onRewardedVideoAdFailedToLoad(slot.code);
            return;
        }
        loaded = true;
        ecpm = slot.ecpm;
        listener.onRewardedVideoAdLoaded();
        listener.onRewardedVideoCacheSuccess();
    }

    public boolean isValid() {
        return loaded;
    }

    public int getECPM() {
        return ecpm;
    }

    public void showAd(Activity activity) {
        if (!loaded) {
            return;
        }
        listener.onRewardedVideoAdShown();
        listener.onRewarded();
        listener.onRewardedVideoComplete();
        listener.onRewardedVideoAdClosed();
    }

    public void destroy() {
        loaded = false;
    }
}
