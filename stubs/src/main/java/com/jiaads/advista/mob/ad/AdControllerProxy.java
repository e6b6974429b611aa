// Plain stand-in for the JiaTou (Advista) SDK (com.jiaads.advista), which no registry serves: only the members this project calls.
package com.jiaads.advista.mob.ad;

import android.view.View;
import android.view.ViewGroup;

import com.jiaads.advista.mob.ad.listener.AdListener;
import com.jiaads.advista.mob.ad.listener.RewardVideoAdListener;

/**
 * Showing reports the ad exposed, then for a reward video the reward and completion, then closed,
 * to the listener the ad was loaded with. A closed ad is no longer ready.
 */
public class AdControllerProxy {
    private final int ecpm;
    private final View adView;
    private final AdListener listener;
    private boolean ready = true;

    public AdControllerProxy(int ecpm, View adView, AdListener listener) {
        this.ecpm = ecpm;
        this.adView = adView;
        this.listener = listener;
    }

    public int getEcpm() {
        return ecpm;
    }

    public boolean isReady() {
        return ready;
    }

    public View getAdView() {
        return adView;
    }

    public void showAd() {
        listener.onAdExposure();
        if (listener instanceof RewardVideoAdListener) {
            ((RewardVideoAdListener) listener).onRewardVerify();
            ((RewardVideoAdListener) listener).onVideoComplete();
        }
        listener.onAdClosed();
    }

    public void showAd(ViewGroup container) {
        container.addView(adView);
        showAd();
    }

    public void closeAd() {
        ready = false;
    }
}
