// Plain stand-in for the ZC (Stars) SDK (com.starsads.sa.api), which no registry serves: only the members this project calls.
package com.starsads.sa.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.starsads.core.bean.StarsAdError;

import standin.AdControl;

public class SAAdBanner {
    private final Context context;
    private final String codeId;
    private SABannerListener listener;
    private View bannerAdView;
    private int ecpm;

    SAAdBanner(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    public void setADListener(SABannerListener listener) {
        this.listener = listener;
    }

    /**
     * Answers the listener before returning, using the slot settings for codeId; the real SDK
     * fetches the banner over the network and answers later.
     */
    public void load() {
        AdControl.Slot slot = AdControl.get(codeId);
        if (slot.fill) {
            ecpm = slot.ecpm;
            bannerAdView = new FrameLayout(context);
            listener.onAdSucceed();
        } else {
            listener.onAdFailed(new StarsAdError(slot.code, slot.message));
        }
    }

    public View getBannerAdView() {
        return bannerAdView;
    }

    public int getEcpm() {
        return ecpm;
    }

    public void show() {
        listener.onAdExposure();
        listener.onAdClose();
    }

    public void destroy() {
    }

    public interface SABannerListener {
        void onAdClicked();

        void onAdClose();

        void onAdExposure();

        void onAdFailed(StarsAdError error);

        void onAdSucceed();
    }
}
