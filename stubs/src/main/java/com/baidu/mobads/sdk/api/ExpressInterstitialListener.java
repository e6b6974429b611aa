// Plain stand-in for the Baidu SDK (com.baidu.mobads.sdk.api), which no registry serves: only the members this project calls.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onNoAd(int code, String message);

    void onADLoaded();

    void onAdClose();

    void onADExposed();

    void onAdClick();

    void onADExposureFailed();

    void onLpClosed();

    void onAdCacheFailed();

    void onAdCacheSuccess();

    void onAdFailed(int code, String message);
}
