// Plain stand-in for the FunLink SDK (com.fl.saas.adx.api), which no registry serves: only the members this project calls.
package com.fl.saas.adx.api;

import android.content.Context;

import com.fl.saas.adx.api.mixNative.NativeAd;
import com.fl.saas.adx.api.mixNative.NativeLoadListener;
import com.fl.saas.adx.base.exception.FLError;

import standin.AdControl;

public class FLSDK {
    private FLSDK() {
    }

    public static void loadMixNative(Context context, AdParams params, NativeLoadListener listener) {
        AdControl.Slot slot = AdControl.get(params.key);
        if (slot.fill) {
            listener.onNativeAdLoaded(new NativeAd(context, slot.ecpm));
        } else {
            listener.onAdFailed(new FLError(slot.code, slot.message));
        }
    }
}
