// Plain stand-in for the ZC (Stars) SDK (com.starsads.sa.api), which no registry serves: only the members this project calls.
package com.starsads.sa.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.starsads.core.bean.StarsAdError;

import standin.AdControl;

/** A template feed ad: show() renders a plain view into the container; on screen it reports exposure, then close. */
public class SAAdNativeExpress {
    private final Context context;
    private final String codeId;
    private SANativeExpressListener listener;
    private ViewGroup adContainer;
    private int ecpm;

    SAAdNativeExpress(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    public void setADListener(SANativeExpressListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdControl.Slot slot = AdControl.get(codeId);
        if (slot.fill) {
            ecpm = slot.ecpm;
            listener.onAdSucceed();
        } else {
            listener.onAdFailed(new StarsAdError(slot.code, slot.message));
        }
    }

    public int getECPM() {
        return ecpm;
    }

    public void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    public void show() {
        FrameLayout view = new FrameLayout(context);
        // Exposure and close both fire on first attach in this stub, whereas a real express ad
        // reports close only when the user dismisses it.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdExposure();
                listener.onAdClose();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        adContainer.addView(view);
        listener.onAdRenderSuccess();
    }

    public void destroy() {
    }

    public interface SANativeExpressListener {
        void onAdSucceed();

        void onAdFailed(StarsAdError error);

        void onAdRenderSuccess();

        void onAdRenderFailed();

        void onAdExposure();

        void onAdClicked();

        void onAdClose();
    }
}
