/*
 * Maps SAAdRewardVideo listener events onto a StarsRewardVideoLoader. Load success and failure go
 * to mLoadCallBack as true or false. Playback events go to the loader's rewardVideoListener, and
 * when that is null they are only logged. The reward is granted from two events, onAdReward and
 * onRewardServerInf. Each calls AdLoadUtils.instance.rewardCallback and then onRewardVerify;
 * onVideoCached and onVideoSkip only log.
 */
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

class StarsRewardVideoCallback(
    private val loader: StarsRewardVideoLoader,
    private val loadAd: LoadAd
) : SAAdRewardVideo.SARewardVideoListener {
    /**
     * The price is read from mRewardVideoAd before logging and before the callback, so both see
     * the ecpm; a null ad gives 0.
     */
    override fun onAdSucceed() {
        loader.price = loader.mRewardVideoAd?.ecpm ?: 0
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdSucceed${if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else ""}",
            loadAd
        )
        loader.mLoadCallBack.invoke(
            Pair.create(
                true,
                loader
            )
        )
    }

    override fun onAdFailed(error: StarsAdError?) {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdFailed___code=${error?.code},message=${error?.msg}",
            loadAd
        )
        // With a null error, toString on the null code yields the string "null", and the message
        // is null.
        loader.adError = AdError(
                error?.code.toString(),
                error?.msg
            )
        loader.mLoadCallBack.invoke(Pair.create(false, loader))
    }

    override fun onAdReward() {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdReward",
            loadAd
        )
        // The loader-level reward handling runs before the app listener hears onRewardVerify.
        AdLoadUtils.instance.rewardCallback(loader)
        val adRewardVideoListener: AdRewardVideoListener? = loader.rewardVideoListener
        adRewardVideoListener?.onRewardVerify()
    }

    override fun onAdClicked() {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdClicked",
            loadAd
        )
        val adRewardVideoListener: AdRewardVideoListener? = loader.rewardVideoListener
        adRewardVideoListener?.onClick()
    }

    override fun onVideoCached() {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onVideoCached",
            loadAd
        )
    }

    override fun onVideoComplete() {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onVideoComplete",
            loadAd
        )
        val adRewardVideoListener: AdRewardVideoListener? = loader.rewardVideoListener
        adRewardVideoListener?.onVideoComplete()
    }

    /**
     * A skip only logs; unlike onAdClose, it does not notify the listener.
     */
    override fun onVideoSkip() {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onVideoSkip",
            loadAd
        )
    }

    override fun onAdExposure() {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdExposure",
            loadAd
        )
        val adRewardVideoListener: AdRewardVideoListener? = loader.rewardVideoListener
        adRewardVideoListener?.onShow()
    }

    override fun onAdClose() {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdClose",
            loadAd
        )
        val adRewardVideoListener: AdRewardVideoListener? = loader.rewardVideoListener
        adRewardVideoListener?.onAdClose()
    }

    /**
     * The server info is serialized with Gson only for the log line; after that, the same reward
     * steps as onAdReward run.
     */
    override fun onRewardServerInf(info: SARewardServerCallBackInf?) {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onRewardServerInf__info=${Gson().toJson(info)}",
            loadAd
        )
        AdLoadUtils.instance.rewardCallback(loader)
        val adRewardVideoListener: AdRewardVideoListener? = loader.rewardVideoListener
        adRewardVideoListener?.onRewardVerify()
    }
}
