// Plain stand-in for the FunLink SDK (com.fl.saas.adx.api.mixNative), which no registry serves: only the members this project calls.
package com.fl.saas.adx.api.mixNative;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A loaded template native ad: its media view is a plain view, rendering succeeds. */
public class NativeAd {
    private final int ecpm;
    private final AdMaterial adMaterial;
    private NativeEventListener nativeEventListener;

    public NativeAd(Context context, int ecpm) {
        this.ecpm = ecpm;
        this.adMaterial = new AdMaterial(new FrameLayout(context));
    }

    public boolean isNativeExpress() {
        return true;
    }

    public AdMaterial getAdMaterial() {
        return adMaterial;
    }

    public int getEcpm() {
        return ecpm;
    }

    public void renderAdContainer(NativeAdView container, View customView) {
    }

    public void prepare(NativePrepareInfo info) {
    }

    public void setNativeEventListener(NativeEventListener listener) {
        this.nativeEventListener = listener;
    }
}
