// Plain stand-in for the KS SDK (com.kwad.sdk.api), which no registry serves: only the members this project calls.
package com.kwad.sdk.api;

import android.app.Activity;

/** Showing reports play start, the reward, play end and the page dismissed to the reward listener. */
public class KsRewardVideoAd {
    private final int ecpm;
    private InnerAdInteractionListener innerListener;
    private RewardAdInteractionListener rewardListener;

    KsRewardVideoAd(int ecpm) {
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }

    public void setInnerAdInteractionListener(InnerAdInteractionListener listener) {
        this.innerListener = listener;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.rewardListener = listener;
    }

    /**
     * Unlike the real SDK, nothing is played and every event fires synchronously before this
     * returns; the inner listener is never called.
     */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (rewardListener != null) {
            rewardListener.onVideoPlayStart();
            rewardListener.onRewardVerify();
            rewardListener.onVideoPlayEnd();
            rewardListener.onPageDismiss();
        }
    }

    /** Events of an ad shown inside the reward video. */
    public interface InnerAdInteractionListener {
        void onInnerAdShow();

        void onInnerAdClick();
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onRewardVerify();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();
    }
}
