// Plain stand-in for the MeiShu SDK (com.meishu.sdk), which no registry serves: only the members this project calls.
package com.meishu.sdk.core.ad.banner;

import android.view.ViewGroup;

import com.meishu.sdk.core.ad.AdData;
import com.meishu.sdk.core.loader.InteractionListener;

public interface IBannerAd {
    AdData getData();

    void setInteractionListener(InteractionListener listener);

    void showAd(ViewGroup container);
}
