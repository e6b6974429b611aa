/*
 * Turns UBiX rewarded-video events into calls on an UbixRewardVideoLoader. The load outcome goes
 * to the loader's callback, and playback events go to its rewardVideoListener, which is skipped
 * when null. Success is reported only from onVideoCached, after onAdLoadSucceed has stored the
 * price, while onError reports failure. A reward counts only when the SDK verifies it, and a skip
 * is reported as a close.
 */
package unnamed

import com.teltalor.sdk.loadAd.AdLoadUtils
import android.util.Pair
import com.teltalor.sdk.loadAd.model.LoadAd
import com.ubix.ssp.open.AdError
import com.ubix.ssp.open.video.UBiXRewardInfo
import com.ubix.ssp.open.video.UBiXRewardVideoAdListener

class UbixRewardVideoListener(
    private val loader: UbixRewardVideoLoader,
    private val loadAd: LoadAd
) : UBiXRewardVideoAdListener {
    override fun onAdClosed() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClosed", loadAd)
        loader.rewardVideoListener?.onAdClose()
    }

    override fun onAdExposed() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdExposed", loadAd)
        loader.rewardVideoListener?.onShow()
    }

    override fun onAdLoadSucceed() {
        // A missing manager or price gives 0, and a fractional price is truncated: 12.9 becomes
        // 12.
        loader.price = loader.rewardVideoManager?.price?.toInt() ?: 0
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdLoadSucceed${if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else ""}",
            loadAd
        )
    }

    override fun onError(error: AdError?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onError___code=${error?.errorCode},msg=${error?.errorMessage}", loadAd)
        loader.adError =
            com.teltalor.sdk.loadAd.model.AdError(error?.errorCode.toString(), error?.errorMessage)
        loader.loadCallBack.invoke(Pair.create(false, loader))

    }

    override fun onVideoCached() {
        loader.loadCallBack.invoke(Pair.create(true, loader))

    }

    override fun onVideoClicked() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoClicked", loadAd)
        loader.rewardVideoListener?.onClick()
    }

    override fun onVideoPlayCompleted() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoPlayCompleted", loadAd)
        loader.rewardVideoListener?.onVideoComplete()
    }

    override fun onVideoPlayStarted() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoPlayStarted", loadAd)
    }

    override fun onVideoRewardVerify(isRewarded: Boolean, rewardInfo: UBiXRewardInfo?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoRewardVerify___isRewarded=$isRewarded,rewardedInfo=$rewardInfo",
            loadAd)
        if (isRewarded) {
            // AdLoadUtils runs its reward handling before the app listener hears of the reward; a
            // false verification triggers neither.
            AdLoadUtils.instance.rewardCallback(loader)
            loader.rewardVideoListener?.onRewardVerify()
        }
    }

    override fun onVideoRewarded() {
    }

    override fun onVideoSkipped() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoSkipped", loadAd)
        // A skip reaches the app as the same onAdClose call that onAdClosed makes.
        loader.rewardVideoListener?.onAdClose()
    }
}
