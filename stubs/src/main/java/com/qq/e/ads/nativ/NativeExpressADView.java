// Plain stand-in for the GDT SDK (com.qq.e), which no registry serves: only the members this project calls.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain View; render succeeds, and once it is on screen it is exposed, then closed. */
public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final int ecpm;
    /** A stand-in ad is no video ad. */
    private final AdData boundData = new AdData(0);
    private NativeExpressMediaListener mediaListener;
    private NegativeFeedbackListener negativeFeedbackListener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener, int ecpm) {
        super(context);
        this.listener = listener;
        this.ecpm = ecpm;
    }

    public void render() {
        listener.onRenderSuccess(this);
    }

    public int getECPM() {
        return ecpm;
    }

    public AdData getBoundData() {
        return boundData;
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener negativeFeedbackListener) {
        this.negativeFeedbackListener = negativeFeedbackListener;
    }

    public void destroy() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onADExposure(this);
        // Closed right after exposure in this stub; the GDT SDK reports close only when the user
        // closes the ad.
        listener.onADClosed(this);
    }
}
