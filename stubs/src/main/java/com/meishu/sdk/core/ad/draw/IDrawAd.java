// Plain stand-in for the MeiShu SDK (com.meishu.sdk), which no registry serves: only the members this project calls.
package com.meishu.sdk.core.ad.draw;

import android.view.View;

import com.meishu.sdk.core.ad.AdData;
import com.meishu.sdk.core.loader.InteractionListener;

public interface IDrawAd {
    View getAdView();

    AdData getData();

    void setInteractionListener(InteractionListener listener);

    void setOnDrawVideoListener(OnDrawVideoListener listener);
}
