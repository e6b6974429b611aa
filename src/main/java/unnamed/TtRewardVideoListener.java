/*
 * Maps TTRewardVideoAd interaction callbacks onto AdRewardVideoListener: show to onShow, bar click
 * to onClick, close to onAdClose, completion to onVideoComplete, video error to onShowFail and a
 * valid arrived reward to onRewardVerify. Rewards are driven by onRewardArrived alone, which also
 * notifies AdLoadUtils. The SDK's own onRewardVerify is left empty, and a skip is only logged.
 */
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

    /**
     * Supplies the log name, the LoadAd and the current reward listener for every event.
     */
    final CsjRewardVideoLoader loader;

    public TtRewardVideoListener(CsjRewardVideoLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdClose() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdClose", loader.getLoadAd());
        AdRewardVideoListener rewardVideoListener = loader.getRewardVideoListener();
        if (rewardVideoListener != null) {
            rewardVideoListener.onAdClose();
        }
    }

    @Override
    public final void onAdShow() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdShow", loader.getLoadAd());
        AdRewardVideoListener rewardVideoListener = loader.getRewardVideoListener();
        if (rewardVideoListener != null) {
            rewardVideoListener.onShow();
        }
    }

    @Override
    public final void onAdVideoBarClick() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdVideoBarClick", loader.getLoadAd());
        AdRewardVideoListener rewardVideoListener = loader.getRewardVideoListener();
        if (rewardVideoListener != null) {
            rewardVideoListener.onClick();
        }
    }

    /**
     * extraInfo is turned into JSON with Gson only for the log. The log line is written on every
     * arrival, valid or not, and an invalid reward stops there, so neither AdLoadUtils nor the
     * listener hears of it.
     */
    @Override
    public final void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onRewardArrived___广告激励发放:奖励是否有效="
                + isRewardValid + ",奖励类型=" + rewardType + ",奖励额外参数=" + new Gson().toJson(extraInfo), loader.getLoadAd());
        // Only a valid reward is reported to the listener
        if (isRewardValid) {
            // AdLoadUtils is told of the reward before the listener is consulted, even when the
            // loader has no listener.
            AdLoadUtils.getInstance().rewardCallback(loader);
            AdRewardVideoListener rewardVideoListener = loader.getRewardVideoListener();
            if (rewardVideoListener != null) {
                rewardVideoListener.onRewardVerify();
            }
        }
    }

    @Override
    public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

    }

    @Override
    public final void onSkippedVideo() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onSkippedVideo", loader.getLoadAd());
    }

    @Override
    public final void onVideoComplete() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onVideoComplete", loader.getLoadAd());
        AdRewardVideoListener rewardVideoListener = loader.getRewardVideoListener();
        if (rewardVideoListener != null) {
            rewardVideoListener.onVideoComplete();
        }
    }

    @Override
    public final void onVideoError() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onVideoError", loader.getLoadAd());
        AdRewardVideoListener rewardVideoListener = loader.getRewardVideoListener();
        if (rewardVideoListener != null) {
            // onShowFail gets the bare text "onVideoError", without the loader name that the log
            // line includes.
            rewardVideoListener.onShowFail("onVideoError");
        }
    }
}
