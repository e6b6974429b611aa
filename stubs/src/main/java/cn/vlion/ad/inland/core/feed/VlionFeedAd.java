// Plain stand-in for the RuiShi (Vlion) SDK (cn.vlion.ad.inland), which no registry serves: only the members this project calls.
package cn.vlion.ad.inland.core.feed;

import android.content.Context;
import android.widget.FrameLayout;

import cn.vlion.ad.inland.base.adapter.VlionBidderSource;
import cn.vlion.ad.inland.core.config.VlionAdError;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;

import standin.AdControl;

public class VlionFeedAd {
    private final Context context;
    private final VlionSlotConfig slotConfig;
    private VlionFeedListener listener;
    private boolean loaded;

    public VlionFeedAd(Context context, VlionSlotConfig slotConfig) {
        this.context = context;
        this.slotConfig = slotConfig;
    }

    public void setVlionFeedListener(VlionFeedListener listener) {
        this.listener = listener;
    }

    /** Fills or fails as standin.AdControl says for the slot id. */
    public void loadAd() {
        AdControl.Slot slot = AdControl.get(slotConfig.getSlotID());
        if (!slot.fill) {
            listener.onAdLoadFailure(new VlionAdError(slot.code, slot.message));
            return;
        }
        loaded = true;
        listener.onAdLoadSuccess(slot.ecpm);
        listener.onAdRenderSuccess(new FrameLayout(context));
    }

    public boolean isAdValid() {
        return loaded;
    }

    public void notifyWinPrice(double price, VlionBidderSource source) {
    }

    public void destroy() {
        loaded = false;
    }
}
