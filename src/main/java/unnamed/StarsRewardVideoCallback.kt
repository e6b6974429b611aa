package unnamed

import com.teltalor.sdk.loadAd.AdLoadUtils
import android.util.Pair
import com.google.gson.Gson
import com.starsads.core.bean.StarsAdError
import com.starsads.sa.api.SAAdRewardVideo
import com.starsads.sa.bean.SARewardServerCallBackInf
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener

/**
 * Forwards Stars reward-video events to the app's AdRewardVideoListener and reports the load
 * result to the loader.
 */
class StarsRewardVideoCallback(
    private val outer: StarsRewardVideoLoader,
    private val loadAd: LoadAd
) : SAAdRewardVideo.SARewardVideoListener {
    override fun onAdSucceed() {
        // The ecpm is set before logging so the log shows it; a null ad or ecpm gives 0.
        outer.price = outer.mRewardVideoAd?.ecpm ?: 0
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onAdSucceed${if (DebugConfig.isShowPrice()) "___cpm=${outer.price}___" else ""}",
            loadAd
        )
        outer.mLoadCallBack?.invoke(
            Pair.create(
                true,
                outer
            )
        )
    }

    /**
     * The error is stored before false is reported, so the receiver can read it.
     */
    override fun onAdFailed(error: StarsAdError?) {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onAdFailed___code=${error?.code},message=${error?.msg}",
            loadAd
        )
        outer.adError = AdError(
                error?.code.toString(),
                error?.msg
            )
        outer.mLoadCallBack?.invoke(Pair.create(false, outer))
    }

    override fun onAdReward() {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onAdReward",
            loadAd
        )
        AdLoadUtils.instance.rewardCallback(outer)
        val adRewardVideoListener: AdRewardVideoListener? = outer.rewardVideoListener
        adRewardVideoListener?.onRewardVerify()
    }

    override fun onAdClicked() {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onAdClicked",
            loadAd
        )
        val adRewardVideoListener: AdRewardVideoListener? = outer.rewardVideoListener
        adRewardVideoListener?.onClick()
    }

    override fun onVideoCached() {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onVideoCached",
            loadAd
        )
    }

    override fun onVideoComplete() {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onVideoComplete",
            loadAd
        )
        val adRewardVideoListener: AdRewardVideoListener? = outer.rewardVideoListener
        adRewardVideoListener?.onVideoComplete()
    }

    /**
     * A skip is only logged; no close is forwarded for it.
     */
    override fun onVideoSkip() {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onVideoSkip",
            loadAd
        )
    }

    override fun onAdExposure() {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onAdExposure",
            loadAd
        )
        val adRewardVideoListener: AdRewardVideoListener? = outer.rewardVideoListener
        adRewardVideoListener?.onShow()
    }

    override fun onAdClose() {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onAdClose",
            loadAd
        )
        val adRewardVideoListener: AdRewardVideoListener? = outer.rewardVideoListener
        adRewardVideoListener?.onAdClose()
    }

    /**
     * This and onAdReward both call onRewardVerify, so the app gets one call for each of the two
     * events that arrives.
     */
    override fun onRewardServerInf(info: SARewardServerCallBackInf?) {
        // Gson writes a null info as "null".
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onRewardServerInf__info=${Gson().toJson(info)}",
            loadAd
        )
        AdLoadUtils.instance.rewardCallback(outer)
        val adRewardVideoListener: AdRewardVideoListener? = outer.rewardVideoListener
        adRewardVideoListener?.onRewardVerify()
    }
}
