// Plain stand-in for the KS SDK (com.kwad.sdk.api), which no registry serves: only the members this project calls.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** getView hands a plain view and reports the banner shown, then closed. */
public class KsBannerAd {
    private final int ecpm;

    KsBannerAd(int ecpm) {
        this.ecpm = ecpm;
    }

    public int getEcpm() {
        return ecpm;
    }

    /**
     * Show and close fire before the view is returned, not when the banner is displayed.
     */
    public View getView(Context context, BannerAdInteractionListener listener, KsAdVideoPlayConfig config) {
        View view = new FrameLayout(context);
        if (listener != null) {
            listener.onAdShow();
            listener.onAdClose();
        }
        return view;
    }

    public interface BannerAdInteractionListener {
        void onAdClicked();

        void onAdClose();

        void onAdShow();

        void onAdShowError(int code, String errorMsg);
    }
}
