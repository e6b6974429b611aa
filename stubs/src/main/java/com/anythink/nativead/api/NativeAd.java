// Plain stand-in for the TopOn SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.china.api.ATAppDownloadListener;

/** renderAdContainer puts the view the app rendered into the ad's container. */
public class NativeAd {
    private final ATNativeMaterial adMaterial = new ATNativeMaterial();
    private ATAppDownloadListener downloadListener;

    public ATNativeMaterial getAdMaterial() {
        return adMaterial;
    }

    public void setDownloadListener(ATAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void renderAdContainer(ATNativeAdView adView, View selfRenderView) {
        if (selfRenderView != null) {
            adView.addView(selfRenderView);
        }
    }

    /**
     * Does nothing in this stub; the real one frees the ad.
     */
    public void destory() {
    }
}
