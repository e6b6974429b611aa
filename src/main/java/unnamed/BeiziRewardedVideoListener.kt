/*
 * Bridges the BeiZi rewarded-video SDK callbacks back to the loader that created this listener.
 * Load results go to the loader's load callback as a (success, loader) pair. Playback events go to
 * the loader's rewardVideoListener, and are skipped when it is null. Success is reported only when
 * the video is cached; the loaded callback just records the eCPM price. Every event is logged with
 * the loader name and LoadAd.
 */
package unnamed

import com.teltalor.sdk.loadAd.AdLoadUtils
import android.util.Pair

import com.beizi.fusion.RewardedVideoAdListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener

/**
 * 贝兹激励视频广告回调监听
 */
class BeiziRewardedVideoListener(
    private val loader: BeiZiRewardVideoLoader,
    private val loadAd: LoadAd
) : RewardedVideoAdListener {

    /**
     * 激励视频广告发放完成
     */
    override fun onRewarded() {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onRewarded",loadAd)
        // The reward is reported to AdLoadUtils with this loader first, then to the listener; a
        // null listener skips only the second step.
        AdLoadUtils.instance.rewardCallback(loader)
        loader.rewardVideoListener?.onRewardVerify()
    }

    /**
     * 激励视频广告关闭
     */
    override fun onRewardedVideoAdClosed() {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onRewardedVideoAdClosed",loadAd)
        loader.rewardVideoListener?.onAdClose()
    }

    /**
     * 拉取广告失败
     */
    override fun onRewardedVideoAdFailedToLoad(code: Int) {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onRewardedVideoAdFailedToLoad__code=$code",loadAd)
        // Every load failure maps to this one ErrorCodeEnum entry; only the SDK's numeric code
        // varies, kept as text in the AdError.
        val errorCodeEnum = ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR
        val adError = AdError(code.toString(), errorCodeEnum.content)
        // adError is set before the callback, so whoever receives the false pair can read it from
        // the loader.
        loader.adError = adError
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }

    /**
     * 激励视频广告拉取成功
     */
    override fun onRewardedVideoAdLoaded() {
        // A null mRewardedVideoAd records a price of 0. No result is reported here; success waits
        // for onRewardedVideoCacheSuccess.
        loader.setPrice(loader.mRewardedVideoAd?.getECPM() ?: 0)
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onRewardedVideoAdLoaded${if(DebugConfig.isShowPrice()) "___cpm=${loader.getPrice()}___" else ""}",loadAd)
    }

    /**
     * 激励视频广告曝光
     */
    override fun onRewardedVideoAdShown() {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onRewardedVideoAdShown",loadAd)
        loader.rewardVideoListener?.onShow()
    }

    /**
     * 视频缓存成功
     */
    override fun onRewardedVideoCacheSuccess() {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onRewardedVideoCacheSuccess",loadAd)
        loader.getLoadCallBack()?.invoke(Pair.create(true, loader))
    }

    /**
     * 激励视频广告点击
     */
    override fun onRewardedVideoClick() {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onRewardedVideoClick",loadAd)
        loader.rewardVideoListener?.onClick()
    }

    /**
     * 激励视频广告播放完成
     */
    override fun onRewardedVideoComplete() {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onRewardedVideoComplete",loadAd)
        loader.rewardVideoListener?.onVideoComplete()
    }

    /**
     * 激励视频广告播放失败
     */
    override fun onRewardedVideoPlayError() {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onRewardedVideoPlayError",loadAd)
        // The SDK passes no detail for this failure, so a fixed reason string is forwarded.
        loader.rewardVideoListener?.onShowFail("onRewardedVideoPlayError")
    }

}
