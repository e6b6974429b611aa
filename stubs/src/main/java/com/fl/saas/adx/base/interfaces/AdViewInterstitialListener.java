// Plain stand-in for the FunLink SDK (com.fl.saas.adx.base.interfaces), which no registry serves: only the members this project calls.
package com.fl.saas.adx.base.interfaces;

import com.fl.saas.adx.base.exception.FLError;

public interface AdViewInterstitialListener {
    void onAdReady();

    void onAdFailed(FLError error);

    void onAdDisplay();

    void onAdClick(String extra);

    void onAdClosed();
}
