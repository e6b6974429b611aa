// Plain stand-in for the GDT SDK (com.qq.e), which no registry serves: only the members this project calls.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;

import standin.AdControl;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private final boolean muted;
    private ServerSideVerificationOptions options;
    private boolean valid;
    private int ecpm;

    public RewardVideoAD(Activity activity, String posId, RewardVideoADListener listener, boolean muted) {
        this.posId = posId;
        this.listener = listener;
        this.muted = muted;
    }

    public void loadAD() {
        AdControl.Slot slot = AdControl.get(posId);
        if (slot.fill) {
            valid = true;
            ecpm = slot.ecpm;
            listener.onADLoad();
        } else {
            listener.onError(new AdError(slot.code, slot.message));
        }
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public boolean isValid() {
        return valid;
    }

    public int getECPM() {
        return ecpm;
    }

    public void showAD(Activity activity) {
        // Plays through and rewards within one call in this stub; the GDT SDK calls these as the
        // user watches and closes the video.
        listener.onADShow();
        listener.onADExpose();
        listener.onReward(new HashMap<>());
        listener.onVideoComplete();
        listener.onADClose();
    }
}
