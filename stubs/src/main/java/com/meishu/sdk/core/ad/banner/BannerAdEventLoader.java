// Plain stand-in for the MeiShu SDK (com.meishu.sdk), which no registry serves: only the members this project calls.
package com.meishu.sdk.core.ad.banner;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meishu.sdk.core.ad.AdData;
import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.loader.InteractionListener;
import com.meishu.sdk.core.utils.AdError;

import standin.AdControl;

public class BannerAdEventLoader {
    private final Activity activity;
    private final MsAdSlot slot;
    private final BannerAdLoadListener listener;

    public BannerAdEventLoader(Activity activity, MsAdSlot slot, BannerAdLoadListener listener) {
        this.activity = activity;
        this.slot = slot;
        this.listener = listener;
    }

    /**
     * Unlike the real SDK, AdControl.get supplies the outcome, and callbacks fire synchronously
     * before loadAd returns.
     */
    public void loadAd() {
        AdControl.Slot result = AdControl.get(slot.getPid());
        if (result.fill) {
            BannerAd ad = new BannerAd(new AdData(result.ecpm));
            listener.onLoadSuccess(ad);
            listener.onRenderSuccess(ad);
        } else {
            listener.onLoadFail(new AdError(result.code, result.message));
        }
    }

    public void destroy() {
    }
}

/** The banner ad a fill hands over. */
class BannerAd implements IBannerAd {
    private final AdData data;
    private InteractionListener listener;

    BannerAd(AdData data) {
        this.data = data;
    }

    @Override
    public AdData getData() {
        return data;
    }

    @Override
    public void setInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAd(ViewGroup container) {
        // Exposure and close fire at once, unlike the real ad.
        container.addView(new FrameLayout(container.getContext()));
        if (listener != null) {
            listener.onAdExposure();
            listener.onAdClosed();
        }
    }
}
