// Plain stand-in for the MeiShu SDK (com.meishu.sdk), which no registry serves: only the members this project calls.
package com.meishu.sdk.core.ad.reward;

import android.app.Activity;

import com.meishu.sdk.core.ad.AdData;

import java.util.HashMap;

public class RewardVideoAd {
    private final AdData data;
    private RewardInteractionListener interactionListener;
    private RewardAdMediaListener mediaListener;

    RewardVideoAd(AdData data) {
        this.data = data;
    }

    public AdData getData() {
        return data;
    }

    public void setInteractionListener(RewardInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setMediaListener(RewardAdMediaListener listener) {
        this.mediaListener = listener;
    }

    /**
     * No video plays: exposure, an empty reward map, completion and close fire at once, unlike the
     * real ad.
     */
    public void showAd(Activity activity) {
        if (interactionListener != null) {
            interactionListener.onAdExposure();
            interactionListener.onReward(new HashMap<String, Object>());
        }
        if (mediaListener != null) {
            mediaListener.onVideoCompleted();
        }
        if (interactionListener != null) {
            interactionListener.onAdClosed();
        }
    }
}
