// Plain stand-in for the JD (JM) SDK (com.jd.ad.sdk), which no registry serves:
// only the members this project calls.
package com.jd.ad.sdk.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jd.ad.sdk.dl.model.JADExtra;
import com.jd.ad.sdk.dl.model.JADSlot;

import standin.AdControl;

/**
 * A splash ad. loadAd fills or fails at once, on the calling thread, as standin.AdControl says for
 * the slot id: a fill reports load success (price = the slot's eCPM) and hands the rendered view, a
 * plain FrameLayout; a failure reports the slot's code and message. The splash is shown when its
 * view is put on a window: the listener gets the exposure, then the close.
 */
public class JADSplash {
    private final Context context;
    private final JADSlot slot;
    private JADExtra jadExtra;
    private View view;
    private boolean shown;

    public JADSplash(Context context, JADSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void loadAd(final JADSplashListener listener) {
        AdControl.Slot s = AdControl.get(slot.getSlotID());
        if (!s.fill) {
            listener.onLoadFailure(s.code, s.message);
            return;
        }
        jadExtra = new JADExtra(s.ecpm);
        view = new FrameLayout(context);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (shown) {
                    return;
                }
                shown = true;
                listener.onExposure();
                listener.onClose();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        listener.onLoadSuccess();
        listener.onRenderSuccess(view);
    }

    /** The stand-in loads in loadAd; there is nothing to preload. */
    public void preloadAd() {
    }

    public JADExtra getJadExtra() {
        return jadExtra;
    }

    public void removeSplashView() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void destroy() {
    }
}
