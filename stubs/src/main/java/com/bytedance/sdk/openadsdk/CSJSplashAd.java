// Plain stand-in for the CSJ SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// only the members this project calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;

/**
 * A splash ad; its view is a plain FrameLayout. The splash is shown when its view is put on a
 * window: the listener set before then gets the show, then the dismissal (close type 1).
 */
public class CSJSplashAd {
    private final View view;
    private final MediationAdManager mediationManager;
    private SplashAdListener listener;
    private boolean shown;

    CSJSplashAd(Context context, int ecpm) {
        this.view = new FrameLayout(context);
        this.mediationManager = new MediationAdManager(ecpm);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (shown || listener == null) {
                    return;
                }
                shown = true;
                listener.onSplashAdShow(CSJSplashAd.this);
                // The close fires right after the show, whereas a real splash stays up until it is
                // skipped or its countdown ends.
                listener.onSplashAdClose(CSJSplashAd.this, 1);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return view;
    }

    public MediationAdManager getMediationManager() {
        return mediationManager;
    }
}
