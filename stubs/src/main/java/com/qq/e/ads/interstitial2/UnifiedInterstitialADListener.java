// Plain stand-in for the GDT SDK (com.qq.e), which no registry serves: only the members this project calls.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onVideoCached();

    void onNoAD(AdError error);

    void onADOpened();

    void onADExposure();

    void onRenderSuccess();

    void onADLeftApplication();

    void onADClosed();

    void onRenderFail();

    void onADClicked();
}
