/*
 * Converts the SDK's reward video callbacks for FunLinkRewardVideoLoader. Each callback first logs
 * a warning tagged with the loader's simpleName and this LoadAd. Load outcomes store price or
 * adError on the loader before the callback runs, so the receiver of the Pair can read them from
 * the loader it is handed. Playback events read rewardVideoListener at the moment they fire, so a
 * listener attached after loading still receives them.
 */
package unnamed

import com.teltalor.sdk.loadAd.AdLoadUtils
import android.util.Pair

import com.fl.saas.adx.base.exception.FLError
import com.fl.saas.adx.base.interfaces.AdViewVideoListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener

/**
 * Adapts FunLink video callbacks. onVideoPrepared and onAdFailed settle loading through
 * loadCallBack. The rest go to rewardVideoListener and are skipped when it is null.
 */
class FlRewardVideoListener(
    private val loader: FunLinkRewardVideoLoader,
    private val loadAd: LoadAd
): AdViewVideoListener {

    /**
     * 视频缓存加载成功
     */
    override fun onVideoPrepared() {
        // ecpm is read from FLVideo once the video is cached. It falls back to 0 when FLVideo or
        // its ecpm is missing, and success is still reported as true.
        loader.price = ((loader.mFLVideo?.ecpm) ?: 0)
        // The cpm part is appended only when DebugConfig.isShowPrice() is true. For example, price
        // 120 adds ___cpm=120___ after ___onVideoPrepared; otherwise nothing is added.
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onVideoPrepared" + if (DebugConfig.isShowPrice()) "___cpm=" + loader.price + "___" else "", loadAd)
        // Success is reported only after price is stored, so the receiver already sees the cached
        // video's ecpm.
        loader.getLoadCallBack().invoke(Pair.create(true, loader))
    }

    /**
     * 广告已展示
     */
    override fun onAdShow() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdShow", loadAd)
        val uiListener = loader.rewardVideoListener
        if (uiListener != null) {
            uiListener.onShow()
        }
    }

    /**
     * 广告加载失败
     *
     * @param error 广告请求错误回调
     */
    override fun onAdFailed(error: FLError?) {
        // With a null error both code and message print as null in the log.
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdFailed___" + "code=" + error?.code + ",message=" + error?.msg, loadAd)
        // A null error yields the code string "null" and a null message.
        loader.adError = AdError(error?.code.toString(), error?.msg)
        // adError is assigned first, so whoever receives false can read why the load failed.
        loader.getLoadCallBack().invoke(Pair.create(false, loader))
    }

    /**
     * 激励视频奖励回调
     *
     * @param sceneReward 奖励
     */
    override fun onVideoReward(sceneReward: Double) {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onVideoReward", loadAd)
        // AdLoadUtils is told of the reward before the UI listener, and is told even when no
        // rewardVideoListener is set.
        AdLoadUtils.instance.rewardCallback(loader)
        val uiListener = loader.rewardVideoListener
        if (uiListener != null) {
            // The sceneReward amount is not passed on; the listener only learns that a reward was
            // earned.
            uiListener.onRewardVerify()
        }
    }

    /**
     * 播放回调：跳过视频
     */
    override fun onSkipVideo() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onSkipVideo", loadAd)
        val uiListener = loader.rewardVideoListener
        if (uiListener != null) {
            // A skip is reported to the listener as a close, the same as onAdClose.
            uiListener.onAdClose()
        }
    }

    /**
     * 播放回调：播放完成.
     */
    override fun onVideoCompleted() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onVideoCompleted", loadAd)
        val uiListener = loader.rewardVideoListener
        if (uiListener != null) {
            uiListener.onVideoComplete()
        }
    }

    /**
     * 广告点击
     */
    override fun onAdClick(event: String?) {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdClick", loadAd)
        val uiListener = loader.rewardVideoListener
        if (uiListener != null) {
            // The event string is not forwarded to the listener.
            uiListener.onClick()
        }
    }

    /**
     * 广告关闭
     */
    override fun onAdClose() {
        // Both onSkipVideo and this close call onAdClose, so a skipped video that then closes can
        // reach the listener twice.
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdClose", loadAd)
        val uiListener = loader.rewardVideoListener
        if (uiListener != null) {
            uiListener.onAdClose()
        }
    }

}
