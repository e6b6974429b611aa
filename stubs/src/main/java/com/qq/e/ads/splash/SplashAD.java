// Plain stand-in for the GDT SDK (com.qq.e), which no registry serves: only the members this project calls.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import standin.AdControl;

public class SplashAD {
    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    private boolean valid;
    private int ecpm;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        AdControl.Slot slot = AdControl.get(posId);
        if (slot.fill) {
            valid = true;
            ecpm = slot.ecpm;
            listener.onADLoaded(System.currentTimeMillis());
        } else {
            listener.onNoAD(new AdError(slot.code, slot.message));
        }
    }

    public boolean isValid() {
        return valid;
    }

    public int getECPM() {
        return ecpm;
    }

    /** Puts a plain view into the container: presented and exposed, then dismissed. */
    public void showAd(ViewGroup container) {
        container.addView(new FrameLayout(context));
        // Present, exposure and dismiss fire in one call here; the GDT SDK dismisses only when the
        // splash ends or is skipped.
        listener.onADPresent();
        listener.onADExposure();
        listener.onADDismissed();
    }
}
