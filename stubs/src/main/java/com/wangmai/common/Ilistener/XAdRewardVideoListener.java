// Plain stand-in for the MaiMeng (Wangmai) SDK (com.wangmai), which no registry serves: only the members this project calls.
package com.wangmai.common.Ilistener;

import android.os.Bundle;

public interface XAdRewardVideoListener {
    void onAdClose();

    void onAdLoad();

    void onAdRequest();

    void onClick();

    void onExposure();

    void onNoAd(String error);

    void onRewarded(boolean rewarded, Bundle bundle);

    void onVideoComplete();

    void onVideoError(String error);
}
