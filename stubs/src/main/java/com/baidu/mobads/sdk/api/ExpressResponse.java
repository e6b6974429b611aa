// Plain stand-in for the Baidu SDK (com.baidu.mobads.sdk.api), which no registry serves: only the members this project calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** One feed ad. Its view is a plain View; once it is on screen the ad is exposed, then closed. */
public class ExpressResponse {
    public interface ExpressInteractionListener {
        void onAdRenderSuccess(View view);

        void onAdRenderFail(View view, String message, int code);

        void onAdExposed();

        void onAdClick();
    }

    public interface ExpressCloseListener {
        void onAdClose(ExpressResponse response);
    }

    public interface ExpressDislikeListener {
        void onDislikeItemClick(String reason);
    }

    private final int ecpm;
    private final View expressAdView;
    private ExpressInteractionListener interactionListener;
    private ExpressCloseListener closeListener;
    private ExpressDislikeListener dislikeListener;

    ExpressResponse(Context context, int ecpm) {
        this.ecpm = ecpm;
        this.expressAdView = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (interactionListener != null) {
                    interactionListener.onAdExposed();
                }
                // This stub closes the ad as soon as it is attached; the real SDK calls the close
                // listener only when the user closes it.
                if (closeListener != null) {
                    closeListener.onAdClose(ExpressResponse.this);
                }
            }
        };
    }

    public String getECPMLevel() {
        return String.valueOf(ecpm);
    }

    public View getExpressAdView() {
        return expressAdView;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        interactionListener = listener;
    }

    public void setAdCloseListener(ExpressCloseListener listener) {
        closeListener = listener;
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
        dislikeListener = listener;
    }

    public void render() {
        if (interactionListener != null) {
            interactionListener.onAdRenderSuccess(expressAdView);
        }
    }

    public void destroy() {
    }
}
