// Plain stand-in for the GDT SDK (com.qq.e), which no registry serves: only the members this project calls.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADPresent();

    void onADClicked();

    void onADTick(long millis);

    void onADExposure();

    void onADDismissed();

    void onNoAD(AdError error);

    void onADLoaded(long time);
}
