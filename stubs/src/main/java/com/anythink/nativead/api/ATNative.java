// Plain stand-in for the TopOn SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;

import standin.AdControl;

/** A request fills or fails as standin.AdControl says for the placement id; getNativeAd hands the filled ad out once. */
public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private ATAdInfo adInfo;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * The listener hears the outcome before this returns, on the calling thread; the real SDK
     * requests over the network and answers later.
     */
    public void makeAdRequest() {
        AdControl.Slot slot = AdControl.get(placementId);
        if (!slot.fill) {
            listener.onNativeAdLoadFail(new AdError(String.valueOf(slot.code), slot.message));
            return;
        }
        adInfo = new ATAdInfo(slot.ecpm);
        nativeAd = new NativeAd();
        listener.onNativeAdLoaded();
    }

    public NativeAd getNativeAd(ATShowConfig showConfig) {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(adInfo);
    }
}
