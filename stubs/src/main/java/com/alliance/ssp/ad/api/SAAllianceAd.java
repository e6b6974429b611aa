// Plain stand-in for the YouT SDK (com.alliance.ssp.ad), which no registry serves: only the members this project calls.
package com.alliance.ssp.ad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.alliance.ssp.ad.api.draw.SADrawAd;
import com.alliance.ssp.ad.api.draw.SADrawAdLoadListener;
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAd;
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdLoadListener;
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAd;
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAdLoadListener;
import com.alliance.ssp.ad.api.reward.SARewardVideoAd;
import com.alliance.ssp.ad.api.reward.SARewardVideoAdLoadListener;
import com.alliance.ssp.ad.api.splash.SASplashAd;
import com.alliance.ssp.ad.api.splash.SASplashAdLoadListener;

import java.util.ArrayList;
import java.util.List;

import standin.AdControl;

/** Loads fill or fail as standin.AdControl says for the params' posId; it shows the ads it loaded. */
public class SAAllianceAd {
    private final Context context;
    private SASplashAd splashAd;
    private SAInterstitialAd interstitialAd;
    private SARewardVideoAd rewardVideoAd;

    SAAllianceAd(Context context) {
        this.context = context;
    }

    public void loadSASplashAd(SAAllianceAdParams params, Object extra, int timeout, SASplashAdLoadListener listener) {
        AdControl.Slot slot = AdControl.get(params.getPosId());
        if (!slot.fill) {
            listener.onError(slot.code, slot.message);
            return;
        }
        splashAd = new SASplashAd(context, String.valueOf(slot.ecpm));
        listener.onSplashAdLoad(splashAd);
    }

    public void showSplash(ViewGroup container) {
        if (splashAd != null) {
            splashAd.show(container);
        }
    }

    public void loadSAInterstitialAd(SAAllianceAdParams params, SAInterstitialAdLoadListener listener) {
        AdControl.Slot slot = AdControl.get(params.getPosId());
        if (!slot.fill) {
            listener.onError(slot.code, slot.message);
            return;
        }
        interstitialAd = new SAInterstitialAd(String.valueOf(slot.ecpm));
        listener.onInterstitialAdLoad(interstitialAd);
    }

    public void showInterstitial(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.show();
        }
    }

    public void loadSARewardVideoAd(SAAllianceAdParams params, SARewardVideoAdLoadListener listener) {
        AdControl.Slot slot = AdControl.get(params.getPosId());
        if (!slot.fill) {
            listener.onError(slot.code, slot.message);
            return;
        }
        rewardVideoAd = new SARewardVideoAd(String.valueOf(slot.ecpm));
        listener.onRewardVideoAdLoad(rewardVideoAd);
    }

    public void showRewardVideo(Activity activity) {
        if (rewardVideoAd != null) {
            rewardVideoAd.show();
        }
    }

    public void loadSAExpressFeedAd(SAAllianceAdParams params, Object extra, SAExpressFeedAdLoadListener listener) {
        AdControl.Slot slot = AdControl.get(params.getPosId());
        if (!slot.fill) {
            listener.onError(slot.code, slot.message);
            return;
        }
        List<SAExpressFeedAd> ads = new ArrayList<>();
        ads.add(new SAExpressFeedAd(context, String.valueOf(slot.ecpm)));
        listener.onExpressFeedAdLoad(ads);
    }

    public void loadSADrawAd(SAAllianceAdParams params, SADrawAdLoadListener listener) {
        AdControl.Slot slot = AdControl.get(params.getPosId());
        if (!slot.fill) {
            listener.onError(slot.code, slot.message);
            return;
        }
        listener.onDrawAdLoad(new SADrawAd(context, String.valueOf(slot.ecpm)));
    }
}
