// Plain stand-in for the MeiShu SDK (com.meishu.sdk), which no registry serves: only the members this project calls.
package com.meishu.sdk.core.ad.splash;

import android.view.ViewGroup;

import com.meishu.sdk.core.ad.AdData;

public interface ISplashAd {
    AdData getData();

    void setInteractionListener(SplashInteractionListener listener);

    void showAd(ViewGroup container);
}
