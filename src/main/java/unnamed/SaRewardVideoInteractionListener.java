/*
 * Forwards the YouT reward video's playback events to the loader's AdRewardVideoListener. Showing
 * the ad attaches it, so it receives only events after showing begins. Every handler reaches the
 * loader for its name and LoadAd. Reward verification also notifies AdLoadUtils before the app
 * listener is called.
 */
package unnamed;

import com.teltalor.sdk.loadAd.AdLoadUtils;
import com.alliance.ssp.ad.api.reward.SARewardVideoAdInteractionListener;
import com.alliance.ssp.ad.bean.RewardInfo;
import com.google.gson.Gson;
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener;

/**
 * 激励视频广告播放过程回调
 */
public final class SaRewardVideoInteractionListener implements SARewardVideoAdInteractionListener {
    /**
     * Every handler logs first and then forwards to the loader's listener, fetched fresh each
     * time; a null listener means the event is only logged.
     */
    final SaRewardVideoLoader loader;

    public SaRewardVideoInteractionListener(SaRewardVideoLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdClick() {
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onAdClick", this.loader.getLoadAd());
        AdRewardVideoListener listener = this.loader.getRewardVideoListener();
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public final void onAdClose() {
        // The SDK's close arrives as onAdClose on the app listener.
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onAdClose", this.loader.getLoadAd());
        AdRewardVideoListener listener = this.loader.getRewardVideoListener();
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public final void onAdShow() {
        // The SDK's show event is what the app receives as onShow.
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onAdShow", this.loader.getLoadAd());
        AdRewardVideoListener listener = this.loader.getRewardVideoListener();
        if (listener != null) {
            listener.onShow();
        }
    }

    /**
     * The reward info is serialized with Gson only for the log line; the listener's onRewardVerify
     * takes no arguments, so none of its fields reach the app.
     */
    @Override
    public final void onRewardVerify(RewardInfo rewardInfo) {
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onRewardVerify___rewardInfo=" + new Gson().toJson(rewardInfo), this.loader.getLoadAd());
        // This runs whether or not a listener is set, and before the app listener, so the reward
        // is recorded even when the app is not listening.
        AdLoadUtils.getInstance().rewardCallback(this.loader);
        AdRewardVideoListener listener = this.loader.getRewardVideoListener();
        if (listener != null) {
            listener.onRewardVerify();
        }
    }

    @Override
    public final void onVideoComplete() {
        // Completion is forwarded unchanged to onVideoComplete.
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onVideoComplete", this.loader.getLoadAd());
        AdRewardVideoListener listener = this.loader.getRewardVideoListener();
        if (listener != null) {
            listener.onVideoComplete();
        }
    }

    /**
     * A playback error is reported as a show failure with the fixed text "onVideoError", since the
     * SDK callback carries no code or message.
     */
    @Override
    public final void onVideoError() {
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onVideoError", this.loader.getLoadAd());
        AdRewardVideoListener listener = this.loader.getRewardVideoListener();
        if (listener != null) {
            listener.onShowFail("onVideoError");
        }
    }
}
