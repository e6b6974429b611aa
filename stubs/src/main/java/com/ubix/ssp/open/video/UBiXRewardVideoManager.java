// Plain stand-in for the TianXuan (UBiX) SDK (com.ubix.ssp), which no registry serves: only the members this project calls.
package com.ubix.ssp.open.video;

import android.app.Activity;

import com.ubix.ssp.open.AdError;

import standin.AdControl;

public class UBiXRewardVideoManager {
    private String placementId;
    private UBiXRewardVideoAdListener listener;
    private boolean loaded;
    private long price;

    public void loadRewardVideoAd(Activity activity, String placementId, UBiXRewardVideoExtra extra, UBiXRewardVideoAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Fills or fails as standin.AdControl says for the slot id; a fill is loaded, then cached. */
    public void loadAd() {
        AdControl.Slot slot = AdControl.get(placementId);
        if (!slot.fill) {
            listener.onError(new AdError(slot.code, slot.message));
            return;
        }
        loaded = true;
        price = slot.ecpm;
        listener.onAdLoadSucceed();
        listener.onVideoCached();
    }

    public boolean isValid() {
        return loaded;
    }

    public long getPrice() {
        return price;
    }

    public void showRewardVideo(Activity activity) {
        if (!loaded) {
            return;
        }
        listener.onAdExposed();
        // The reward is always verified, with null info, and nothing plays; a real reward video
        // rewards only after it is watched.
        listener.onVideoRewardVerify(true, null);
        listener.onVideoPlayCompleted();
        listener.onAdClosed();
    }

    public void destroy() {
        loaded = false;
    }
}
