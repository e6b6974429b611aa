/*
 * Each SDK callback first logs with the loader's getLoadTag and this LoadAd, then acts. onADLoad
 * sets a non-negative price and reports true. onError stores adError and reports false. onReward
 * notifies AdLoadUtils and then the UI listener. Show, click, completion and close reach
 * rewardVideoListener only while it is set.
 */
package unnamed

import com.teltalor.sdk.loadAd.AdLoadUtils
import android.util.Pair

import com.google.gson.Gson
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Forwards reward video SDK callbacks to the loader: load results go to loadCallBack, playback
 * events go to the loader's reward video listener.
 */
class GdtRewardVideoListener(private val loader: GdtRewardVideoLoader, private val loadAd: LoadAd) :
    RewardVideoADListener {
    /**
     * The price clamp works like this: ecpm -1 gives 0, ecpm 300 gives 300, and a missing ad gives
     * 0. getRewardVideoAd is read twice, once for the test and once for the value.
     */
    override fun onADLoad() {
        // a negative eCPM is reported as 0
        loader.price = if ((loader.getRewardVideoAd()?.ecpm ?: 0) >= 0) loader.getRewardVideoAd()?.ecpm ?: 0 else 0
        AdLogUtils.logWarnWithAd(
            "${loader.getLoadTag()}___onADLoad${if (DebugConfig.isShowPrice()) "___cpm=" + loader.price + "___" else ""}",
            loadAd
        )
        // Ready is signalled here on load, not in onVideoCached.
        loader.getLoadCallBack().invoke(Pair.create(true, loader))
    }

    override fun onVideoCached() {
        AdLogUtils.logWarnWithAd("${loader.getLoadTag()}___onVideoCached", loadAd)
    }

    override fun onADShow() {
        AdLogUtils.logWarnWithAd("${loader.getLoadTag()}___onADShow", loadAd)
        // Show is forwarded here, while onADExpose below only logs.
        loader.rewardVideoListener?.onShow()
    }

    override fun onADExpose() {
        AdLogUtils.logWarnWithAd("${loader.getLoadTag()}___onADExpose", loadAd)
    }

    override fun onReward(map: MutableMap<String, Any>?) {
        // Gson serializes the reward map into the log; a null map logs as null.
        AdLogUtils.logWarnWithAd("${loader.getLoadTag()}___onReward___广告激励发放=${Gson().toJson(map)}", loadAd)
        // AdLoadUtils is notified even when no rewardVideoListener is set, and before that
        // listener.
        AdLoadUtils.instance.rewardCallback(loader)
        loader.rewardVideoListener?.onRewardVerify()
    }

    override fun onADClick() {
        AdLogUtils.logWarnWithAd("${loader.getLoadTag()}___onADClick", loadAd)
        loader.rewardVideoListener?.onClick()
    }

    override fun onVideoComplete() {
        AdLogUtils.logWarnWithAd("${loader.getLoadTag()}___onVideoComplete", loadAd)
        loader.rewardVideoListener?.onVideoComplete()
    }

    override fun onADClose() {
        AdLogUtils.logWarnWithAd("${loader.getLoadTag()}___onADClose", loadAd)
        loader.rewardVideoListener?.onAdClose()
    }

    override fun onError(adError: AdError?) {
        AdLogUtils.logWarnWithAd(
            "${loader.getLoadTag()}___onError___code=${adError?.errorCode}___msg=${adError?.errorMsg}",
            loadAd
        )
        // The failure is reported before loadCallBack receives false.
        loader.adError = (
            com.teltalor.sdk.loadAd.model.AdError(
                "${adError?.errorCode}",
                adError?.errorMsg
            )
        )
        loader.getLoadCallBack().invoke(Pair.create(false, loader))
    }
}
