/*
 * Maps each Sigmob callback to one step of the loader's lifecycle. A load error stores an AdError,
 * a load success derives the price, and a granted reward notifies AdLoadUtils before the playback
 * listener. Preload callbacks only log. Every callback writes a log line with the loader's
 * simpleName and the LoadAd first.
 */
package unnamed

import com.teltalor.sdk.loadAd.AdLoadUtils
import android.util.Pair
import com.google.gson.Gson
import com.sigmob.windad.WindAdError
import com.sigmob.windad.rewardVideo.WindRewardInfo
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Routes Sigmob reward video events to the loader. Load results go to its load callback as
 * (success, loader) pairs, and playback events go to its rewardVideoListener.
 */
class SigmobRewardAdListener(private val rewardVideoLoader: SigmobRewardVideoLoader, private val loadAd: LoadAd) :
    WindRewardVideoAdListener {
    override fun onRewardAdClicked(placementId: String?) {
        AdLogUtils.logWarnWithAd(
            "${rewardVideoLoader.simpleName}___onRewardAdClicked",
            loadAd
        )
        rewardVideoLoader.rewardVideoListener?.onClick()
    }

    /**
     * The close is forwarded whether or not a reward was granted.
     */
    override fun onRewardAdClosed(placementId: String?) {
        AdLogUtils.logWarnWithAd(
            "${rewardVideoLoader.simpleName}___onRewardAdClosed",
            loadAd
        )
        rewardVideoLoader.rewardVideoListener?.onAdClose()
    }

    override fun onRewardAdLoadError(error: WindAdError?, placementId: String?) {
        AdLogUtils.logWarnWithAd(
            "${rewardVideoLoader.simpleName}___onRewardAdLoadErrorr___code=${error?.errorCode}___msg=${error?.message}",
            loadAd
        )
        // With a null error, the code becomes the text "null" and the message is null.
        rewardVideoLoader.adError = AdError(error?.errorCode.toString(), error?.message)
        rewardVideoLoader.getLoadCallBack().invoke(Pair.create(false, rewardVideoLoader))
    }

    override fun onRewardAdLoadSuccess(placementId: String?) {
        // The ecpm string is parsed with toInt. For example, "120" gives price 120, and a missing
        // ad falls back to "0" and gives 0. A non-numeric ecpm throws NumberFormatException here,
        // before the load callback runs.
        rewardVideoLoader.price =
            (rewardVideoLoader.mRewardVideoAd?.ecpm ?: "0").toInt()
        AdLogUtils.logWarnWithAd(
            "${rewardVideoLoader.simpleName}___onRewardAdLoadSuccess${
                if (DebugConfig.isShowPrice()) "___cpm=${rewardVideoLoader.price}___" else ""
            }",
            loadAd
        )
        // The price is set before this call, so the success handler can already read it.
        rewardVideoLoader.getLoadCallBack().invoke(Pair.create(true, rewardVideoLoader))
    }

    /**
     * Play end maps to onVideoComplete, which is separate from the reward decision in
     * onRewardAdRewarded.
     */
    override fun onRewardAdPlayEnd(placementId: String?) {
        AdLogUtils.logWarnWithAd(
            "${rewardVideoLoader.simpleName}___onRewardAdPlayEnd",
            loadAd
        )
        rewardVideoLoader.rewardVideoListener?.onVideoComplete()
    }

    override fun onRewardAdPlayError(error: WindAdError?, placementId: String?) {
        AdLogUtils.logWarnWithAd(
            "${rewardVideoLoader.simpleName}___onRewardAdPlayError___code=${error?.errorCode}___msg=${error?.message}",
            loadAd
        )
        // Playback errors are reported as show failures to rewardVideoListener, never to the load callback.
        rewardVideoLoader.rewardVideoListener?.onShowFail("onRewardAdPlayError___code=${error?.errorCode}___msg=${error?.message}")
    }

    override fun onRewardAdPlayStart(placementId: String?) {
        AdLogUtils.logWarnWithAd(
            "${rewardVideoLoader.simpleName}___onRewardAdPlayStart",
            loadAd
        )
        rewardVideoLoader.rewardVideoListener?.onShow()
    }

    /**
     * Preload outcomes only log; they reach neither the load callback nor rewardVideoListener.
     */
    override fun onRewardAdPreLoadFail(placementId: String?) {
        AdLogUtils.logWarnWithAd(
            "${rewardVideoLoader.simpleName}___onRewardAdPreLoadFail",
            loadAd
        )
    }

    override fun onRewardAdPreLoadSuccess(placementId: String?) {
        AdLogUtils.logWarnWithAd(
            "${rewardVideoLoader.simpleName}___onRewardAdPreLoadSuccess",
            loadAd
        )
    }

    override fun onRewardAdRewarded(rewardInfo: WindRewardInfo?, placementId: String?) {
        // rewardInfo is serialized with Gson for the log, so a null value is logged as "null".
        AdLogUtils.logWarnWithAd(
            "${rewardVideoLoader.simpleName}___onRewardAdRewarded___${Gson().toJson(rewardInfo)}",
            loadAd
        )
        // A null rewardInfo counts as no reward. Only a granted reward runs rewardCallback and
        // then onRewardVerify, in that order.
        if (rewardInfo?.isReward ?: false) {
            AdLoadUtils.instance.rewardCallback(rewardVideoLoader)
            rewardVideoLoader.rewardVideoListener?.onRewardVerify()
        }
    }
}
