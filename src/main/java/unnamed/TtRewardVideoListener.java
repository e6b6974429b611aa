package unnamed;

import com.teltalor.sdk.loadAd.AdLoadUtils;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener;

/**
 * Relays reward video events from the ad SDK to the listener held by CsjRewardVideoLoader, logging
 * each one first. The listener is fetched per event and skipped when null.
 */
public final class TtRewardVideoListener implements TTRewardVideoAd.RewardAdInteractionListener {

    final CsjRewardVideoLoader rewardVideoAd;

    public TtRewardVideoListener(CsjRewardVideoLoader rewardVideoAd) {
        this.rewardVideoAd = rewardVideoAd;
    }

    @Override
    public final void onAdClose() {
        AdLogUtils.logWarnWithAd(rewardVideoAd.getSimpleName() + "___onAdClose", rewardVideoAd.getLoadAd());
        AdRewardVideoListener rewardVideoListener = rewardVideoAd.getRewardVideoListener();
        if (rewardVideoListener != null) {
            rewardVideoListener.onAdClose();
        }
    }

    @Override
    public final void onAdShow() {
        AdLogUtils.logWarnWithAd(rewardVideoAd.getSimpleName() + "___onAdShow", rewardVideoAd.getLoadAd());
        AdRewardVideoListener rewardVideoListener = rewardVideoAd.getRewardVideoListener();
        if (rewardVideoListener != null) {
            rewardVideoListener.onShow();
        }
    }

    @Override
    public final void onAdVideoBarClick() {
        AdLogUtils.logWarnWithAd(rewardVideoAd.getSimpleName() + "___onAdVideoBarClick", rewardVideoAd.getLoadAd());
        AdRewardVideoListener rewardVideoListener = rewardVideoAd.getRewardVideoListener();
        if (rewardVideoListener != null) {
            rewardVideoListener.onClick();
        }
    }

    @Override
    public final void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        // extraInfo is serialized with Gson only for this log line, and a new Gson is built on
        // every call.
        AdLogUtils.logWarnWithAd(rewardVideoAd.getSimpleName() + "___onRewardArrived___广告激励发放:奖励是否有效="
                + isRewardValid + ",奖励类型=" + rewardType + ",奖励额外参数=" + new Gson().toJson(extraInfo), rewardVideoAd.getLoadAd());
        // Only a valid reward is reported to the listener
        if (isRewardValid) {
            AdLoadUtils.getInstance().rewardCallback(rewardVideoAd);
            AdRewardVideoListener rewardVideoListener = rewardVideoAd.getRewardVideoListener();
            if (rewardVideoListener != null) {
                rewardVideoListener.onRewardVerify();
            }
        }
    }

    /**
     * Rewards reach the listener only through onRewardArrived, and this callback forwards nothing,
     * so the listener gets one onRewardVerify per valid onRewardArrived.
     */
    @Override
    public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

    }

    @Override
    public final void onSkippedVideo() {
        // A skip is only logged. The listener is not closed here and still waits for onAdClose.
        AdLogUtils.logWarnWithAd(rewardVideoAd.getSimpleName() + "___onSkippedVideo", rewardVideoAd.getLoadAd());
    }

    @Override
    public final void onVideoComplete() {
        AdLogUtils.logWarnWithAd(rewardVideoAd.getSimpleName() + "___onVideoComplete", rewardVideoAd.getLoadAd());
        AdRewardVideoListener rewardVideoListener = rewardVideoAd.getRewardVideoListener();
        if (rewardVideoListener != null) {
            rewardVideoListener.onVideoComplete();
        }
    }

    @Override
    public final void onVideoError() {
        AdLogUtils.logWarnWithAd(rewardVideoAd.getSimpleName() + "___onVideoError", rewardVideoAd.getLoadAd());
        AdRewardVideoListener rewardVideoListener = rewardVideoAd.getRewardVideoListener();
        if (rewardVideoListener != null) {
            // A playback error becomes onShowFail with the fixed text "onVideoError", so no SDK
            // detail reaches the listener.
            rewardVideoListener.onShowFail("onVideoError");
        }
    }
}
