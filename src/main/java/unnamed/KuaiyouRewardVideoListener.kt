/*
 * Adapts the Kuaiyou reward-video callbacks onto a KuaiyouVideoLoader, so the loader holds the
 * result and its listeners see it. A load outcome is first written into the loader, as price on
 * success or adError on failure. It is then reported through loader.loadCallBack as a Pair of a
 * success flag and the loader itself. onReceivedVideo only logs, so a video counts as loaded only
 * once onVideoReady runs. Playback events go to loader.rewardVideoListener and are skipped when it
 * is null.
 */
package unnamed

import com.teltalor.sdk.loadAd.AdLoadUtils
import android.util.Pair
import com.kuaiyou.open.interfaces.AdViewVideoListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 快友激励视频加载监听
 */
class KuaiyouRewardVideoListener(private val loader: KuaiyouVideoLoader, private val loadAd: LoadAd?) :
    AdViewVideoListener {

    override fun onReceivedVideo() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onReceivedVideo", loader.loadAd)

    }

    /**
     * This is the failure path. The SDK's text is kept as the message, but the code is always the
     * fixed enum code, so SDK failure causes cannot be told apart by code.
     */
    override fun onFailedReceivedVideo(error: String?) {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onFailedReceivedVideo___error=$error", loadAd)
        // 返回预置的默认错误类型
        loader.adError = AdError(ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(), error)
        // adError is set before this call so that it is already in place when the callback
        // receives the loader.
        loader.loadCallBack.invoke(Pair.create(false, loader))
    }

    override fun onVideoReady() {
        // Converted with toInt(). A null mVideoManagerAd or a null price gives 0.
        loader.price = loader.mVideoManagerAd?.getPrice()?.toInt() ?: 0

        var simpleName = loader.simpleName
        // The flag only decides whether the price appears in the log. loader.price is set either
        // way.
        if (DebugConfig.isShowPrice()) {
            AdLogUtils.logWarnWithAd(
                simpleName + "___onVideoReady" + "___cpm=" + loader.price + "___",
                loader.loadAd
            )
        } else {
            AdLogUtils.logWarnWithAd(simpleName + "___onVideoReady", loader.loadAd)
        }

        // This is the only success report in this class, and it comes after price is stored.
        loader.loadCallBack.invoke(Pair.create(true, loader))
    }

    override fun onVideoStartPlayed() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onVideoStartPlayed", loader.loadAd)
        val rewardVideoListener = loader.rewardVideoListener
        rewardVideoListener?.onShow()
    }

    override fun onVideoClicked() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onVideoClicked", loader.loadAd)
        val rewardVideoListener = loader.rewardVideoListener
        rewardVideoListener?.onClick()
    }

    override fun onVideoFinished() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onVideoFinished", loader.loadAd)
        val rewardVideoListener = loader.rewardVideoListener
        rewardVideoListener?.onVideoComplete()
    }

    override fun onVideoClosed() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onVideoClosed", loader.loadAd)
        val rewardVideoListener = loader.rewardVideoListener
        rewardVideoListener?.onAdClose()
    }

    override fun onRewarded(rewardInfo: String?) {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onRewarded", loader.loadAd)
        // AdLoadUtils is notified before the app-level onRewardVerify, and it is notified even
        // when rewardVideoListener is null. rewardInfo is not used.
        AdLoadUtils.instance.rewardCallback(loader)
        val rewardVideoListener = loader.rewardVideoListener
        rewardVideoListener?.onRewardVerify()
    }

    override fun onPlayedError(error: String?) {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onPlayedError=$error", loader.loadAd)
        val rewardVideoListener = loader.rewardVideoListener
        // The error text is prefixed with "onPlayedError=". A null error shows as "null" through
        // the string template.
        rewardVideoListener?.onShowFail("onPlayedError=$error")
    }

}
