// Plain stand-in for the YouT SDK (com.alliance.ssp.ad), which no registry serves: only the members this project calls.
package com.alliance.ssp.ad.api.reward;

import com.alliance.ssp.ad.bean.RewardInfo;

/** Showing it reports shown, the reward, the completed video, then closed. */
public class SARewardVideoAd {
    public final String eCPM;
    private SARewardVideoAdInteractionListener listener;

    public SARewardVideoAd(String eCPM) {
        this.eCPM = eCPM;
    }

    public void setRewardVideoAdInteractionListener(SARewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (listener != null) {
            listener.onAdShow();
            listener.onRewardVerify(new RewardInfo());
            listener.onVideoComplete();
            listener.onAdClose();
        }
    }
}
