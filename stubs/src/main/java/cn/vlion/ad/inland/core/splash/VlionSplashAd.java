// Plain stand-in for the RuiShi (Vlion) SDK (cn.vlion.ad.inland), which no registry serves: only the members this project calls.
package cn.vlion.ad.inland.core.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.vlion.ad.inland.base.adapter.VlionBidderSource;
import cn.vlion.ad.inland.core.config.VlionAdError;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;

import standin.AdControl;

/**
 * showAd adds an empty FrameLayout to the container and reports exposure then close at once, where
 * the SDK keeps its ad on screen first; skip and click never fire.
 */
public class VlionSplashAd {
    private final VlionSlotConfig slotConfig;
    private VlionSplashListener listener;
    private boolean loaded;

    public VlionSplashAd(Context context, VlionSlotConfig slotConfig) {
        this.slotConfig = slotConfig;
    }

    public void setVlionSplashListener(VlionSplashListener listener) {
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
        listener.onAdRenderSuccess();
    }

    public boolean isAdValid() {
        return loaded;
    }

    public void notifyWinPrice(double price, VlionBidderSource source) {
    }

    public void showAd(Context context, ViewGroup container) {
        if (!loaded) {
            return;
        }
        container.addView(new FrameLayout(context));
        listener.onAdExposure();
        listener.onAdClose();
    }

    public void destroy() {
        loaded = false;
    }
}
