// Plain stand-in for the TopOn SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

import standin.AdControl;

/**
 * Loads fill or fail as standin.AdControl says for the placement id; showing it reports play start,
 * the reward, play end, then closed.
 */
public class ATRewardVideoAd {
    private final String placementId;
    private Map<String, Object> localExtra;
    private ATRewardVideoListener listener;
    private ATAdInfo adInfo;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdControl.Slot slot = AdControl.get(placementId);
        if (!slot.fill) {
            listener.onRewardedVideoAdFailed(new AdError(String.valueOf(slot.code), slot.message));
            return;
        }
        adInfo = new ATAdInfo(slot.ecpm);
        listener.onRewardedVideoAdLoaded();
    }

    public boolean isAdReady() {
        return adInfo != null;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(adInfo);
    }

    /**
     * This stub runs the whole play and reward at once, before show returns; the real SDK plays a
     * video and reports each step as it happens.
     */
    public void show(Activity activity) {
        if (adInfo == null) {
            return;
        }
        listener.onRewardedVideoAdPlayStart(adInfo);
        listener.onReward(adInfo);
        listener.onRewardedVideoAdPlayEnd(adInfo);
        listener.onRewardedVideoAdClosed(adInfo);
    }
}
