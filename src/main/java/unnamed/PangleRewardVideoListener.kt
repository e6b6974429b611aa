/*
 * Handles Pangle rewarded-video load events for a CsjRewardVideoLoader. Both an error and a
 * successful load are reported through the loader's load callback. The cache callbacks only log.
 */
package unnamed

import android.util.Pair

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * @desc: Pangle 穿山甲激励视频广告
 */
class PangleRewardVideoListener (
    private val loader : CsjRewardVideoLoader,
    private val loadAd: LoadAd)
    : TTAdNative.RewardVideoAdListener {

    /**
     * 广告加载失败
     */
    override fun onError(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdFailed___error=$code",loadAd)
        // The error is stored before the callback, so the receiver of the false pair can read it
        // from the loader.
        loader.adError = AdError("$code",message)
        loader.loadCallBack.invoke(Pair.create(false, loader))
    }

    /**
     * 广告物料拉取成功
     */
    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        // The ad is stored before success is reported, so the receiver finds it on the loader.
        // Readiness is reported here, before the video is cached.
        loader.mTTRewardVideoAd = ad
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRewardVideoAdLoad",loadAd)
        loader.loadCallBack.invoke(Pair.create(true, loader))
    }

    /**
     * 广告视频已经下载到本地
     */
    override fun onRewardVideoCached() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRewardVideoCached",loadAd)
    }

    /**
     * 广告视频已经下载到本地
     */
    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRewardVideoCached",loadAd)
    }
}
