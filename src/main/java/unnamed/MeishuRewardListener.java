/*
 * Handles reward ad interaction events for MeishuRewardVideoLoader. Click, close and exposure go
 * to the loader's AdRewardVideoListener as onClick, onAdClose and onShow. A reward goes to
 * AdLoadUtils as well as to onRewardVerify. Each event is logged with the LoadAd passed in at
 * construction, and the listener is fetched per event and skipped when null.
 */
package unnamed;

import com.teltalor.sdk.loadAd.AdLoadUtils;
import com.google.gson.Gson;
import com.meishu.sdk.core.ad.reward.RewardInteractionListener;
import com.teltalor.sdk.loadAd.model.LoadAd;
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener;

import java.util.Map;

public final class MeishuRewardListener implements RewardInteractionListener {

    final MeishuRewardVideoLoader loader;
    final LoadAd loadAd;

    public MeishuRewardListener(MeishuRewardVideoLoader loader, LoadAd loadAd) {
        this.loader = loader;
        this.loadAd = loadAd;
    }

    public final void onAdClicked() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdClicked", loadAd);
        AdRewardVideoListener rewardVideoListener = loader.getRewardVideoListener();
        if (rewardVideoListener != null) {
            rewardVideoListener.onClick();
        }

    }

    public final void onAdClosed() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdClosed", loadAd);
        AdRewardVideoListener rewardVideoListener = loader.getRewardVideoListener();
        if (rewardVideoListener != null) {
            rewardVideoListener.onAdClose();
        }
    }

    public final void onAdExposure() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdExposure", loadAd);
        AdRewardVideoListener rewardVideoListener = loader.getRewardVideoListener();
        if (rewardVideoListener != null) {
            rewardVideoListener.onShow();
        }
    }

    /**
     * The reward map is turned into JSON with Gson only for the log. rewardCallback runs before
     * the listener check, so AdLoadUtils hears of the reward even with no listener set. Unlike
     * TtRewardVideoListener, no validity flag is checked.
     */
    public final void onReward(Map map) {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onReward___data=" + new Gson().toJson(map), loadAd);
        AdLoadUtils.getInstance().rewardCallback(loader);
        AdRewardVideoListener rewardVideoListener = loader.getRewardVideoListener();
        if (rewardVideoListener != null) {
            rewardVideoListener.onRewardVerify();
        }
    }
}
