// Plain stand-in for the MeiShu SDK (com.meishu.sdk), which no registry serves: only the members this project calls.
package com.meishu.sdk.core.ad.splash;

public interface SplashInteractionListener {
    void onAdClicked();

    void onAdClosed();

    void onAdExposure();

    void onSkip();

    void onTick(long leftMillisecond);

    void onTimeOver();
}
