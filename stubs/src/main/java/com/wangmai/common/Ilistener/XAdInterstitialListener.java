// Plain stand-in for the MaiMeng (Wangmai) SDK (com.wangmai), which no registry serves: only the members this project calls.
package com.wangmai.common.Ilistener;

public interface XAdInterstitialListener {
    void onAdRequest();

    void onNoAd(String error);

    void onClick();

    void onExposure();

    void onAdClose();
}
