// Plain stand-in for the MaiMeng (Wangmai) SDK (com.wangmai), which no registry serves: only the members this project calls.
package com.wangmai.appsdkdex.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.wangmai.common.Ilistener.XAdFeedListener;
import com.wangmai.common.bean.WMAdSlot;

import standin.AdControl;

public class WMAdFeed {
    private final Context context;
    private final WMAdSlot slot;
    private final XAdFeedListener listener;
    private View adView;
    private int ecpm;

    public WMAdFeed(Context context, WMAdSlot slot, XAdFeedListener listener) {
        this.context = context;
        this.slot = slot;
        this.listener = listener;
    }

    /**
     * A fill reports only onAdRequest and gives a blank view, and no exposure or close is ever
     * sent, unlike a real feed ad.
     */
    public void load() {
        AdControl.Slot result = AdControl.get(slot.getSlotId());
        if (result.fill) {
            ecpm = result.ecpm;
            adView = new FrameLayout(context);
            listener.onAdRequest();
        } else {
            listener.onNoAd(result.message);
        }
    }

    public View getAdView() {
        return adView;
    }

    public int getEcpm() {
        return ecpm;
    }

    public void destroy() {
        adView = null;
    }
}
