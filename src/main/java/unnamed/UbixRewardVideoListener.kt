package unnamed

import com.teltalor.sdk.loadAd.AdLoadUtils
import android.util.Pair
import com.teltalor.sdk.loadAd.model.LoadAd
import com.ubix.ssp.open.AdError
import com.ubix.ssp.open.video.UBiXRewardInfo
import com.ubix.ssp.open.video.UBiXRewardVideoAdListener

class UbixRewardVideoListener(
    private val rewardAd: UbixRewardVideoLoader,
    private val loadAd: LoadAd
) : UBiXRewardVideoAdListener {
    override fun onAdClosed() {
        AdLogUtils.logWarnWithAd("${rewardAd.simpleName}___onAdClosed", loadAd)
        rewardAd.rewardVideoListener?.onAdClose()
    }

    override fun onAdExposed() {
        AdLogUtils.logWarnWithAd("${rewardAd.simpleName}___onAdExposed", loadAd)
        rewardAd.rewardVideoListener?.onShow()
    }

    /**
     * This only records the price. The load callback fires later, in onVideoCached.
     */
    override fun onAdLoadSucceed() {
        // The price is truncated to Int, and is 0 when the manager or its price is missing.
        rewardAd.price = rewardAd.rewardVideoManager?.price?.toInt() ?: 0
        AdLogUtils.logWarnWithAd(
            "${rewardAd.simpleName}___onAdLoadSucceed${if (DebugConfig.isShowPrice()) "___cpm=${rewardAd.price}___" else ""}",
            loadAd
        )
    }

    override fun onError(error: AdError?) {
        AdLogUtils.logWarnWithAd("${rewardAd.simpleName}___onError___code=${error?.errorCode},msg=${error?.errorMessage}", loadAd)
        // With a null error the code becomes the string "null".
        rewardAd.adError =
            com.teltalor.sdk.loadAd.model.AdError(error?.errorCode.toString(), error?.errorMessage)
        rewardAd.loadCallBack?.invoke(Pair.create(false, rewardAd))

    }

    override fun onVideoCached() {
        rewardAd.loadCallBack?.invoke(Pair.create(true, rewardAd))

    }

    override fun onVideoClicked() {
        AdLogUtils.logWarnWithAd("${rewardAd.simpleName}___onVideoClicked", loadAd)
        rewardAd.rewardVideoListener?.onClick()
    }

    override fun onVideoPlayCompleted() {
        AdLogUtils.logWarnWithAd("${rewardAd.simpleName}___onVideoPlayCompleted", loadAd)
        rewardAd.rewardVideoListener?.onVideoComplete()
    }

    override fun onVideoPlayStarted() {
        AdLogUtils.logWarnWithAd("${rewardAd.simpleName}___onVideoPlayStarted", loadAd)
    }

    override fun onVideoRewardVerify(isRewarded: Boolean, rewardInfo: UBiXRewardInfo?) {
        AdLogUtils.logWarnWithAd("${rewardAd.simpleName}___onVideoRewardVerify___isRewarded=$isRewarded,rewardedInfo=$rewardInfo",
            loadAd)
        // The reward is forwarded only when the SDK confirms it.
        if (isRewarded) {
            AdLoadUtils.instance.rewardCallback(rewardAd)
            rewardAd.rewardVideoListener?.onRewardVerify()
        }
    }

    override fun onVideoRewarded() {
    }

    /**
     * A skip is reported to the listener as a close.
     */
    override fun onVideoSkipped() {
        AdLogUtils.logWarnWithAd("${rewardAd.simpleName}___onVideoSkipped", loadAd)
        rewardAd.rewardVideoListener?.onAdClose()
    }
}
