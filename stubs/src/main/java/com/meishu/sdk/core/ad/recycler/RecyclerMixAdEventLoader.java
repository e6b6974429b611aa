// Plain stand-in for the MeiShu SDK (com.meishu.sdk), which no registry serves: only the members this project calls.
package com.meishu.sdk.core.ad.recycler;

import android.content.Context;

import com.meishu.sdk.core.ad.AdData;
import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.utils.AdError;

import java.util.ArrayList;
import java.util.List;

import standin.AdControl;

public class RecyclerMixAdEventLoader {
    private final Context context;
    private final MsAdSlot slot;
    private final RecyclerAdLoadListener listener;

    public RecyclerMixAdEventLoader(Context context, MsAdSlot slot, RecyclerAdLoadListener listener) {
        this.context = context;
        this.slot = slot;
        this.listener = listener;
    }

    /**
     * Unlike the real SDK, AdControl.get supplies the outcome; a fill always yields one item,
     * whatever fetchCount asks.
     */
    public void loadAd() {
        AdControl.Slot result = AdControl.get(slot.getPid());
        if (result.fill) {
            List<RecyclerAdData> list = new ArrayList<>();
            list.add(new RecyclerAdData(new AdData(result.ecpm)));
            listener.onLoadedSuccess(list);
        } else {
            listener.onLoadFail(new AdError(result.code, result.message));
        }
    }

    public void destroy() {
    }
}
