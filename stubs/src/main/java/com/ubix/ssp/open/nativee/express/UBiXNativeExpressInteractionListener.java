// Plain stand-in for the TianXuan (UBiX) SDK (com.ubix.ssp), which no registry serves: only the members this project calls.
package com.ubix.ssp.open.nativee.express;

import android.view.View;

import com.ubix.ssp.open.AdError;

public interface UBiXNativeExpressInteractionListener {
    void onAdClosed();

    void onAdClicked(View view);

    void onAdExposed();

    void onAdExposeFailed(AdError error);

    void onAdRenderFailed(AdError error);

    void onAdRenderSucceed(View view);
}
