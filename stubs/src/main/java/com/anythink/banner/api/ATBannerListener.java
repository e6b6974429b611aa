// Plain stand-in for the TopOn SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.banner.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATBannerListener {
    void onBannerAutoRefreshFail(AdError error);

    void onBannerAutoRefreshed(ATAdInfo adInfo);

    void onBannerClicked(ATAdInfo adInfo);

    void onBannerClose(ATAdInfo adInfo);

    void onBannerFailed(AdError error);

    void onBannerLoaded();

    void onBannerShow(ATAdInfo adInfo);
}
