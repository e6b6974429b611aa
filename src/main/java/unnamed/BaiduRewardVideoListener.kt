/*
 * Adapts Baidu reward-video SDK events to a BaiduRewardVideoLoader and its LoadAd. Load outcomes
 * go to the loader's load callback as a Pair of a success flag and the loader. Playback events go
 * to the loader's optional rewardVideoListener. Success is reported only after the video download
 * succeeds and the price has been set from the ad's eCPM level. onAdFailed and
 * onVideoDownloadFailed set loader.adError before they report failure. Every event except reward
 * verification is logged.
 */
package unnamed

import com.teltalor.sdk.loadAd.AdLoadUtils
import android.util.Pair
import com.baidu.mobads.sdk.api.RewardVideoAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener

class BaiduRewardVideoListener(val loader: BaiduRewardVideoLoader,val loadAd: LoadAd) : RewardVideoAd.RewardVideoAdListener {

    override fun onAdClick() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClick",loadAd)
        loader.rewardVideoListener?.onClick()
    }

    override fun onAdClose(playProgress: Float) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClose",loadAd)
        loader.rewardVideoListener?.onAdClose()
    }

    override fun onAdFailed(message: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdFailed___error=$message",loadAd)
        // The AdError gets an empty code because this callback supplies only a message.
        loader.adError = AdError("", message)
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }

    override fun onAdLoaded() {
        // This only logs: the load is not reported until the video download finishes.
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdLoaded",loadAd)
    }

    override fun onAdShow() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdShow",loadAd)
        loader.rewardVideoListener?.onShow()
    }

    override fun onAdSkip(playProgress: Float) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdSkip",loadAd)
    }

    override fun onRewardVerify(verified: Boolean) {
        // An unverified reward is dropped with no log and no callback.
        if (verified) {
            // AdLoadUtils is told of the reward before the listener is.
            AdLoadUtils.instance.rewardCallback(loader)
            loader.rewardVideoListener?.onRewardVerify()
        }
    }

    /**
     * The video is downloaded while loading, so a failed download fails the load.
     */
    override fun onVideoDownloadFailed() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoDownloadFailed",loadAd)
        loader.adError = AdError("", "onVideoDownloadFailed")
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }

    override fun onVideoDownloadSuccess() {
        // A null or empty eCPM level gives a price of 0, and a level of "120" gives 120.
        loader.price = if (loader.mRewardVideoAd?.getECPMLevel().isNullOrEmpty()) 0 else loader.mRewardVideoAd?.getECPMLevel()?.toInt() ?: 0
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoDownloadSuccess${if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else ""}",loadAd)
        // The price is set first, so it is already on the loader when the success pair is
        // delivered.
        loader.getLoadCallBack()?.invoke(Pair.create(true, loader))
    }

    override fun playCompletion() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___playCompletion",loadAd)
        loader.rewardVideoListener?.onVideoComplete()
    }

}
