// Plain stand-in for the RuiShi (Vlion) SDK (cn.vlion.ad.inland), which no registry serves: only the members this project calls.
package cn.vlion.ad.inland.core.banner;

import android.content.Context;
import android.widget.FrameLayout;

import cn.vlion.ad.inland.base.adapter.VlionBidderSource;
import cn.vlion.ad.inland.core.config.VlionAdError;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;

import standin.AdControl;

public class VlionBannerAd extends FrameLayout {
    private final VlionSlotConfig slotConfig;
    private VlionBannerListener listener;
    private boolean loaded;

    public VlionBannerAd(Context context, VlionSlotConfig slotConfig) {
        super(context);
        this.slotConfig = slotConfig;
    }

    public void setVlionBannerListener(VlionBannerListener listener) {
        this.listener = listener;
    }

    /** The banner is itself the view; placed in a shown window it is exposed, then closed. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            listener.onAdExposure();
            listener.onAdClose();
        }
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
        listener.onAdRenderSuccess();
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
