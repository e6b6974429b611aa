// Plain stand-in for the YouT SDK (com.alliance.ssp.ad), which no registry serves: only the members this project calls.
package com.alliance.ssp.ad.api.draw;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** render() succeeds with a plain view; the ad reports shown when that view is attached to a window. */
public class SADrawAd {
    private final View view;
    private final String ecpm;
    private SADrawAdInteractionListener interactionListener;
    private SADrawAdVideoListener videoListener;

    public SADrawAd(Context context, String ecpm) {
        this.view = new FrameLayout(context);
        this.ecpm = ecpm;
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (interactionListener != null) {
                    interactionListener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public String getEcpm() {
        return ecpm;
    }

    public void setDrawAdInteractionListener(SADrawAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setDrawAdVideoListener(SADrawAdVideoListener listener) {
        this.videoListener = listener;
    }

    public void render() {
        if (interactionListener != null) {
            interactionListener.onRenderSuccess(view);
        }
    }

    public void destroy() {
    }
}
