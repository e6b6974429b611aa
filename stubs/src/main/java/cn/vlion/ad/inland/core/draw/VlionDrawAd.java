// Plain stand-in for the RuiShi (Vlion) SDK (cn.vlion.ad.inland), which no registry serves: only the members this project calls.
package cn.vlion.ad.inland.core.draw;

import android.content.Context;
import android.widget.FrameLayout;

import cn.vlion.ad.inland.base.adapter.VlionBidderSource;
import cn.vlion.ad.inland.base.natives.VlionNativesAdVideoListener;
import cn.vlion.ad.inland.core.config.VlionAdError;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;

import standin.AdControl;

/**
 * Loads at once from standin.AdControl instead of a network request, so callbacks fire inside
 * loadAd; the rendered view is an empty FrameLayout and the video listener is never called.
 */
public class VlionDrawAd {
    private final Context context;
    private final VlionSlotConfig slotConfig;
    private VlionDrawListener listener;
    private VlionNativesAdVideoListener videoListener;
    private boolean loaded;

    public VlionDrawAd(Context context, VlionSlotConfig slotConfig) {
        this.context = context;
        this.slotConfig = slotConfig;
    }

    public void setVlionDrawListener(VlionDrawListener listener) {
        this.listener = listener;
    }

    public void setAdVideoListener(VlionNativesAdVideoListener videoListener) {
        this.videoListener = videoListener;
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
