// Plain stand-in for the JiaTou (Advista) SDK (com.jiaads.advista), which no registry serves: only the members this project calls.
package com.jiaads.advista.sdk;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.jiaads.advista.mob.ad.AdControllerProxy;
import com.jiaads.advista.mob.ad.TemplateAd;
import com.jiaads.advista.mob.ad.listener.AdListener;
import com.jiaads.advista.mob.ad.listener.RewardVideoAdListener;

import standin.AdControl;

/**
 * init reports success. Each load fills or fails as the shared control says for the params'
 * slot id, synchronously: a filled ad is reported loaded, then its resources ready.
 */
public final class AdvistaSdk {
    private static final AdvistaSdk INSTANCE = new AdvistaSdk();

    private AdvistaSdk() {
    }

    public static AdvistaSdk getInstance() {
        return INSTANCE;
    }

    public void init(String appId, Application application, AdConfig config, InitListener listener) {
        listener.onInitSuccess();
    }

    public void loadSplashAd(Activity activity, AdLoadParams params, AdListener listener) {
        load(activity, params, listener);
    }

    public void loadInterstitialAd(Activity activity, AdLoadParams params, AdListener listener) {
        load(activity, params, listener);
    }

    public void loadRewardVideoAd(Activity activity, AdLoadParams params, RewardVideoAdListener listener) {
        load(activity, params, listener);
    }

    public void loadNativeAd(Activity activity, AdLoadParams params, AdListener listener) {
        load(activity, params, listener);
    }

    private static void load(Activity activity, AdLoadParams params, AdListener listener) {
        AdControl.Slot slot = AdControl.get(params.sposId);
        if (!slot.fill) {
            listener.onLoadError(slot.code, slot.message);
            return;
        }
        listener.onAdLoaded(new TemplateAd(new AdControllerProxy(slot.ecpm, new FrameLayout(activity), listener)));
        listener.onResourceReady();
    }
}
