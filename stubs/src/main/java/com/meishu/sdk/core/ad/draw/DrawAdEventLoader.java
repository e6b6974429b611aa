// Plain stand-in for the MeiShu SDK (com.meishu.sdk), which no registry serves: only the members this project calls.
package com.meishu.sdk.core.ad.draw;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.meishu.sdk.core.ad.AdData;
import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.loader.InteractionListener;
import com.meishu.sdk.core.utils.AdError;

import standin.AdControl;

public class DrawAdEventLoader {
    private final Context context;
    private final MsAdSlot slot;
    private final DrawAdLoadListener listener;

    public DrawAdEventLoader(Context context, MsAdSlot slot, DrawAdLoadListener listener) {
        this.context = context;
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
            DrawAd ad = new DrawAd(new FrameLayout(context), new AdData(result.ecpm));
            listener.onLoadSuccess(ad);
            listener.onRenderSuccess(ad);
        } else {
            listener.onLoadFail(new AdError(result.code, result.message));
        }
    }

    public void destroy() {
    }
}

/** The draw ad a fill hands over. */
class DrawAd implements IDrawAd {
    private final View adView;
    private final AdData data;
    private InteractionListener interactionListener;
    private OnDrawVideoListener videoListener;

    DrawAd(View adView, AdData data) {
        this.adView = adView;
        this.data = data;
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public AdData getData() {
        return data;
    }

    @Override
    public void setInteractionListener(InteractionListener listener) {
        this.interactionListener = listener;
    }

    /**
     * Both listeners are stored but never called, unlike the real ad.
     */
    @Override
    public void setOnDrawVideoListener(OnDrawVideoListener listener) {
        this.videoListener = listener;
    }
}
