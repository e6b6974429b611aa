// Plain stand-in for the MeiShu SDK (com.meishu.sdk), which no registry serves: only the members this project calls.
package com.meishu.sdk.core.ad.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meishu.sdk.core.ad.AdData;
import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.utils.AdError;

import standin.AdControl;

public class SplashAdEventLoader {
    private final Context context;
    private final MsAdSlot slot;
    private final SplashAdLoadListener listener;
    /**
     * Stored but never used, so no load times out, unlike the real SDK.
     */
    private final int timeout;

    public SplashAdEventLoader(Context context, MsAdSlot slot, SplashAdLoadListener listener, int timeout) {
        this.context = context;
        this.slot = slot;
        this.listener = listener;
        this.timeout = timeout;
    }

    /**
     * AdControl.get supplies the outcome, and callbacks fire before loadAd returns.
     */
    public void loadAd() {
        AdControl.Slot result = AdControl.get(slot.getPid());
        if (result.fill) {
            SplashAd ad = new SplashAd(new AdData(result.ecpm));
            listener.onLoadSuccess(ad);
            listener.onRenderSuccess(ad);
        } else {
            listener.onLoadFail(new AdError(result.code, result.message));
        }
    }

    public void destroy() {
    }
}

/** The splash ad a fill hands over. */
class SplashAd implements ISplashAd {
    private final AdData data;
    private SplashInteractionListener listener;

    SplashAd(AdData data) {
        this.data = data;
    }

    @Override
    public AdData getData() {
        return data;
    }

    @Override
    public void setInteractionListener(SplashInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAd(ViewGroup container) {
        container.addView(new FrameLayout(container.getContext()));
        if (listener != null) {
            listener.onAdExposure();
            listener.onAdClosed();
        }
    }
}
