// Plain stand-in for the JiaTou (Advista) SDK (com.jiaads.advista), which no registry serves: only the members this project calls.
package com.jiaads.advista.mob.ad.listener;

import com.jiaads.advista.mob.ad.TemplateAd;

public interface AdListener {
    void onLoadError(int code, String message);

    void onAdLoaded(TemplateAd ad);

    void onResourceReady();

    void onAdExposure();

    void onAdExposureFailed(int code, String message);

    void onShowError(int code, String message);

    void onAdClicked();

    void onAdClosed();

    void onAdSkipped();
}
