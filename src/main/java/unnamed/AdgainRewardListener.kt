/*
 * Relays reward-video SDK callbacks to an AdGainRewardVideoLoader. Load errors and cached loads go
 * to the loader's loadCallBack as Pair(success, loader). Show, click, close and reward events go
 * to its rewardVideoListener. Load success and play start or end are only logged, so the loader
 * counts as loaded only after the cached callback has set its price. Every handler reads or writes
 * state on the shared loader, and a handler skips its call when loadCallBack or
 * rewardVideoListener is still null.
 */
package unnamed

import com.teltalor.sdk.loadAd.AdLoadUtils
import android.util.Pair
import com.adgain.sdk.api.AdError
import com.adgain.sdk.api.RewardAdListener
import com.teltalor.sdk.loadAd.model.LoadAd

class AdgainRewardListener(
    private val adGainRewardVideoLoader: AdGainRewardVideoLoader,
    private val loadAd: LoadAd
) : RewardAdListener {

    override fun onRewardAdLoadError(adError: AdError?) {
        AdLogUtils.logWarnWithAd(
            "${adGainRewardVideoLoader.simpleName}___onRewardAdLoadError___code=${adError?.errorCode},message=${adError?.message}",
            loadAd
        )

        // A null adError gives the code string "null", because toString on a null Int? returns
        // "null". The error is stored before the callback runs so the receiver can read it.
        adGainRewardVideoLoader.adError =
            com.teltalor.sdk.loadAd.model.AdError(adError?.errorCode.toString(), adError?.message)

        adGainRewardVideoLoader.loadCallBack?.invoke(Pair.create(false, adGainRewardVideoLoader))
    }

    override fun onRewardAdLoadSuccess() {
        AdLogUtils.logWarnWithAd("${adGainRewardVideoLoader.simpleName}___onRewardAdLoadSuccess", loadAd)
    }

    override fun onRewardAdLoadCached() {
        // Price is taken when the ad is cached, not on load success. A missing rewardAd or
        // bidPrice gives 0.
        adGainRewardVideoLoader.price = adGainRewardVideoLoader.rewardAd?.bidPrice ?: 0
        AdLogUtils.logWarnWithAd(
            "${adGainRewardVideoLoader.simpleName}___onRewardAdLoadCached${if (DebugConfig.isShowPrice()) "___cpm=${adGainRewardVideoLoader.price}___" else ""}",
            loadAd
        )
        adGainRewardVideoLoader.loadCallBack?.invoke(Pair.create(true, adGainRewardVideoLoader))
    }

    override fun onRewardAdShow() {
        AdLogUtils.logWarnWithAd("${adGainRewardVideoLoader.simpleName}___onRewardAdShow", loadAd)
        adGainRewardVideoLoader.rewardVideoListener?.onShow()
    }

    override fun onRewardAdShowError(adError: AdError?) {
        adGainRewardVideoLoader.rewardVideoListener?.onShowFail("code=${adError?.errorCode},message=${adError?.message}")
    }

    override fun onRewardAdClick() {
        AdLogUtils.logWarnWithAd("${adGainRewardVideoLoader.simpleName}___onRewardAdClick", loadAd)
        adGainRewardVideoLoader.rewardVideoListener?.onClick()
    }

    override fun onRewardAdClosed() {
        AdLogUtils.logWarnWithAd("${adGainRewardVideoLoader.simpleName}___onRewardAdClosed", loadAd)
        adGainRewardVideoLoader.rewardVideoListener?.onAdClose()
    }

    override fun onRewardVerify() {
        // The shared reward callback runs before the listener's onRewardVerify.
        AdLoadUtils.instance.rewardCallback(adGainRewardVideoLoader)
        adGainRewardVideoLoader.rewardVideoListener?.onRewardVerify()
    }

    override fun onAdSkip() {

    }

    override fun onRewardAdPlayStart() {
        AdLogUtils.logWarnWithAd("${adGainRewardVideoLoader.simpleName}___onRewardAdPlayStart", loadAd)
    }

    override fun onRewardAdPlayEnd() {
        AdLogUtils.logWarnWithAd("${adGainRewardVideoLoader.simpleName}___onRewardAdPlayEnd", loadAd)
    }


}
