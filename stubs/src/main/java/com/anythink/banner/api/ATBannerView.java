// Plain stand-in for the TopOn SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import standin.AdControl;

/**
 * Loads fill or fail as standin.AdControl says for the placement id. A loaded banner reports shown,
 * then closed, when it is attached to a window.
 */
public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;
    private ATAdInfo adInfo;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdControl.Slot slot = AdControl.get(placementId);
        if (!slot.fill) {
            listener.onBannerFailed(new AdError(String.valueOf(slot.code), slot.message));
            return;
        }
        adInfo = new ATAdInfo(slot.ecpm);
        listener.onBannerLoaded();
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(adInfo);
    }

    /**
     * Unlike TopOn, show and close fire together here; a real banner closes only when the user
     * dismisses it.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adInfo != null && listener != null) {
            listener.onBannerShow(adInfo);
            listener.onBannerClose(adInfo);
        }
    }

    public void destroy() {
    }
}
