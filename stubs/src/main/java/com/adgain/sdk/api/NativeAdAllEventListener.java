// Plain stand-in for the AdGain SDK (com.adgain.sdk), which no registry serves: only the members this project calls.
package com.adgain.sdk.api;

import android.view.View;

public interface NativeAdAllEventListener {
    void onAdClicked();

    void onAdClose(View view);

    void onAdExposed();

    void onAdRenderFail(AdError adError);
}
