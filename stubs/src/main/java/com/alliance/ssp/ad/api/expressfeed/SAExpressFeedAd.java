// Plain stand-in for the YouT SDK (com.alliance.ssp.ad), which no registry serves: only the members this project calls.
package com.alliance.ssp.ad.api.expressfeed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** render() succeeds with a plain view; the ad reports shown when that view is attached to a window. */
public class SAExpressFeedAd {
    private final View view;
    private final String ecpm;
    private SAExpressFeedAdInteractionListener listener;

    public SAExpressFeedAd(Context context, String ecpm) {
        this.view = new FrameLayout(context);
        this.ecpm = ecpm;
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShow();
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

    public void setExpressFeedAdInteractionListener(SAExpressFeedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        if (listener != null) {
            listener.onRenderSuccess(view);
        }
    }

    public void destroy() {
    }
}
