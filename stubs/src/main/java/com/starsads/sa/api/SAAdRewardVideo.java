// Plain stand-in for the ZC (Stars) SDK (com.starsads.sa.api), which no registry serves: only the members this project calls.
package com.starsads.sa.api;

import android.app.Activity;

import com.starsads.core.bean.StarsAdError;
import com.starsads.sa.bean.SARewardServerCallBackInf;

import standin.AdControl;

public class SAAdRewardVideo {
    private final String codeId;
    private SARewardVideoListener listener;
    private int ecpm;

    SAAdRewardVideo(String codeId) {
        this.codeId = codeId;
    }

    public void setADListener(SARewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdControl.Slot slot = AdControl.get(codeId);
        if (slot.fill) {
            ecpm = slot.ecpm;
            listener.onAdSucceed();
        } else {
            listener.onAdFailed(new StarsAdError(slot.code, slot.message));
        }
    }

    public int getEcpm() {
        return ecpm;
    }

    /**
     * Fires the whole sequence at once and always grants the reward. A real reward video plays
     * first and rewards only a watched view.
     */
    public void show(Activity activity) {
        listener.onAdExposure();
        listener.onAdReward();
        listener.onVideoComplete();
        listener.onAdClose();
    }

    public void destroy() {
    }

    public interface SARewardVideoListener {
        void onAdSucceed();

        void onAdFailed(StarsAdError error);

        void onAdReward();

        void onAdClicked();

        void onVideoCached();

        void onVideoComplete();

        void onVideoSkip();

        void onAdExposure();

        void onAdClose();

        void onRewardServerInf(SARewardServerCallBackInf info);
    }
}
