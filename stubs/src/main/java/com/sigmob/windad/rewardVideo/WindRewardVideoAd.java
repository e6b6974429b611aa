// Plain stand-in for the SigMob SDK (com.sigmob.windad), which no registry serves: only the members this project calls.
package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.WindAdError;

import java.util.Map;

import standin.AdControl;

public class WindRewardVideoAd {
    private final WindRewardAdRequest request;
    private WindRewardVideoAdListener listener;
    private boolean ready;
    private int ecpm;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdControl.Slot slot = AdControl.get(request.placementId);
        if (slot.fill) {
            ready = true;
            ecpm = slot.ecpm;
            listener.onRewardAdLoadSuccess(request.placementId);
        } else {
            listener.onRewardAdLoadError(new WindAdError(slot.code, slot.message), request.placementId);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public String getEcpm() {
        return String.valueOf(ecpm);
    }

    /** Plays: started, rewarded, ended, then closed. */
    public void show(Map<String, Object> options) {
        // The whole play and the reward come in one call here; SigMob calls these as the video
        // plays and is closed.
        listener.onRewardAdPlayStart(request.placementId);
        listener.onRewardAdRewarded(new WindRewardInfo(true), request.placementId);
        listener.onRewardAdPlayEnd(request.placementId);
        listener.onRewardAdClosed(request.placementId);
    }

    public void destroy() {
        ready = false;
    }
}
