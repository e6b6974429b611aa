/*
 * Forwards TopOn reward video events to a TopOnRewardVideoLoader and logs each event against the
 * LoadAd. Load results go to the loader's load callback, and playback events go to its reward
 * video listener. On load, the eCPM read from the ad status becomes the loader's price before the
 * success callback fires, so the price can be read when that callback runs.
 */
package unnamed

import com.teltalor.sdk.loadAd.AdLoadUtils
import android.util.Pair
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.teltalor.sdk.loadAd.model.LoadAd

class AnythinkRewardVideoListener(
    private val topOnLoader: TopOnRewardVideoLoader,
    private val loadAd: LoadAd
): ATRewardVideoListener {
    override fun onRewardedVideoAdLoaded() {
        // Price is the eCPM in RMB cents truncated to Int, or 0 when the status has no ad info. If
        // the ad or its status is null, the previous price is kept.
        topOnLoader.mRewardVideoAd?.let {
            it.checkAdStatus()?.let {
                topOnLoader.price = (it.atTopAdInfo?.getEcpm(ATAdConst.CURRENCY.RMB_CENT) ?: 0).toInt()
            }
        }
        // The price appears in the log only when DebugConfig allows showing it.
        if (DebugConfig.isShowPrice()) {
            AdLogUtils.logWarnWithAd("${topOnLoader.simpleName}___onRewardedVideoAdLoaded___cpm=${topOnLoader.price}___",loadAd)
        }else {
            AdLogUtils.logWarnWithAd("${topOnLoader.simpleName}___onRewardedVideoAdLoaded",loadAd)
        }
        topOnLoader.getLoadCallBack()?.invoke(Pair.create(true, topOnLoader))
    }

    override fun onRewardedVideoAdFailed(error: AdError?) {
        AdLogUtils.logWarnWithAd("${topOnLoader.simpleName}___onRewardedVideoAdFailed___code=${error?.code},msg=${error?.desc}",loadAd)
        // The code is stringified, so a null error stores the code "null" with a null message.
        topOnLoader.setAdError(com.teltalor.sdk.loadAd.model.AdError(error?.code.toString(), error?.desc))
        topOnLoader.getLoadCallBack()?.invoke(Pair.create(false, topOnLoader))
    }

    override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo?) {
        AdLogUtils.logWarnWithAd("${topOnLoader.simpleName}___onRewardedVideoAdPlayStart",loadAd)
        topOnLoader.getRewardVideoListener()?.onShow()
    }

    override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo?) {
        AdLogUtils.logWarnWithAd("${topOnLoader.simpleName}___onRewardedVideoAdPlayEnd",loadAd)
        topOnLoader.getRewardVideoListener()?.onVideoComplete()
    }

    override fun onRewardedVideoAdPlayFailed(error: AdError?, adInfo: ATAdInfo?) {
        AdLogUtils.logWarnWithAd("${topOnLoader.simpleName}___onRewardedVideoAdPlayFailed___code=${error?.code},msg=${error?.desc}",loadAd)
        // A play failure reaches onShowFail as a message with the code and description. The load
        // callback is not invoked here.
        topOnLoader.getRewardVideoListener()?.onShowFail("onRewardedVideoAdPlayFailed___code=${error?.code},msg=${error?.desc}")
    }

    override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
        AdLogUtils.logWarnWithAd("${topOnLoader.simpleName}___onRewardedVideoAdClosed",loadAd)
        topOnLoader.getRewardVideoListener()?.onAdClose()
    }

    override fun onReward(adInfo: ATAdInfo?) {
        AdLogUtils.logWarnWithAd("${topOnLoader.simpleName}___onReward",loadAd)
        // The reward is reported to AdLoadUtils before the listener's onRewardVerify runs.
        AdLoadUtils.instance.rewardCallback(topOnLoader)
        topOnLoader.getRewardVideoListener()?.onRewardVerify()
    }

    override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo?) {
        AdLogUtils.logWarnWithAd("${topOnLoader.simpleName}___onRewardedVideoAdPlayClicked",loadAd)
        topOnLoader.getRewardVideoListener()?.onClick()
    }
}
