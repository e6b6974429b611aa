// Plain stand-in for the RuiShi (Vlion) SDK (cn.vlion.ad.inland), which no registry serves: only the members this project calls.
package cn.vlion.ad.inland.core.reward;

import android.app.Activity;
import android.content.Context;

import cn.vlion.ad.inland.base.adapter.VlionBidderSource;
import cn.vlion.ad.inland.core.config.VlionAdError;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;

import standin.AdControl;

/**
 * showAd fires exposure, reward, video completed and close back to back, unlike the SDK, where
 * these follow the user watching the video; loading is immediate from standin.AdControl.
 */
public class VlionRewardedVideoAd {
    private final VlionSlotConfig slotConfig;
    private VlionRewardVideoListener listener;
    private boolean loaded;

    public VlionRewardedVideoAd(Context context, VlionSlotConfig slotConfig) {
        this.slotConfig = slotConfig;
    }

    public void setVlionRewardVideoListener(VlionRewardVideoListener listener) {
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

    public void showAd(Activity activity) {
        if (!loaded) {
            return;
        }
        listener.onAdExposure();
        listener.onAdReward();
        listener.onVideoCompleted();
        listener.onAdClose();
    }

    public void destroy() {
        loaded = false;
    }
}
