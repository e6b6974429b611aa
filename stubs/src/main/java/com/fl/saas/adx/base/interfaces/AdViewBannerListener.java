// Plain stand-in for the FunLink SDK (com.fl.saas.adx.base.interfaces), which no registry serves: only the members this project calls.
package com.fl.saas.adx.base.interfaces;

import android.view.View;

import com.fl.saas.adx.base.exception.FLError;

public interface AdViewBannerListener {
    void onReceived(View view);

    void onAdFailed(FLError error);

    void onAdDisplay();

    void onAdClick(String extra);

    void onAdClose();
}
