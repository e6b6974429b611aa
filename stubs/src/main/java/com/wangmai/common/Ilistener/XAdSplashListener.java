// Plain stand-in for the MaiMeng (Wangmai) SDK (com.wangmai), which no registry serves: only the members this project calls.
package com.wangmai.common.Ilistener;

public interface XAdSplashListener {
    void onAdRequest();

    void onAdDismissed();

    void onNoAd(String error);

    void onExposure();

    void onAdZoomOut();

    void onAdZoomOutClick();

    void onClick();

    void onAdZoomOutDismissed();
}
