/*
 * Handles reward video playback events for MeishuRewardVideoLoader, logging each with the LoadAd
 * given at construction. Skip, completion and error reach the loader's AdRewardVideoListener as
 * onAdClose, onVideoComplete and onShowFail. Pause, resume and start are only logged. The listener
 * is fetched per event and skipped when null.
 */
package unnamed;

import com.meishu.sdk.core.ad.reward.RewardAdMediaListener;
import com.teltalor.sdk.loadAd.model.LoadAd;
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener;

public final class MeishuRewardMediaListener implements RewardAdMediaListener {

    final MeishuRewardVideoLoader loader;
    final LoadAd loadAd;

    public MeishuRewardMediaListener(MeishuRewardVideoLoader loader, LoadAd loadAd) {
        this.loader = loader;
        this.loadAd = loadAd;
    }

    /**
     * Skipping ends the video, so it is reported as onAdClose rather than as a separate event.
     */
    public final void onSkippedVideo() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onSkippedVideo", loadAd);
        AdRewardVideoListener rewardVideoListener = loader.getRewardVideoListener();
        if (rewardVideoListener != null) {
            rewardVideoListener.onAdClose();
        }
    }

    public final void onVideoCompleted() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onVideoCompleted", loadAd);
        AdRewardVideoListener rewardVideoListener = loader.getRewardVideoListener();
        if (rewardVideoListener != null) {
            rewardVideoListener.onVideoComplete();
        }
    }

    /**
     * The callback carries no error detail, so the failure text is the loader name plus
     * "___onVideoError", the same string that is logged.
     */
    public final void onVideoError() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onVideoError", loadAd);
        AdRewardVideoListener rewardVideoListener = loader.getRewardVideoListener();
        if (rewardVideoListener != null) {
            rewardVideoListener.onShowFail(loader.getSimpleName() + "___onVideoError");
        }
    }

    public final void onVideoPause() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onVideoPause", loadAd);
    }

    public final void onVideoResume() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onVideoResume", loadAd);
    }

    public final void onVideoStart() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onVideoStart", loadAd);
    }
}
