// Plain stand-in for the FunLink SDK (com.fl.saas.adx.api.mixNative), which no registry serves: only the members this project calls.
package com.fl.saas.adx.api.mixNative;

import com.fl.saas.adx.base.exception.FLError;

public interface NativeLoadListener {
    void onAdFailed(FLError err);

    void onNativeAdLoaded(NativeAd ad);
}
