/*
 * Handles Meishu reward video load events for a MeishuRewardVideoLoader. A load success only
 * stores the ad and its price. The loader's load callback reports true only at render success,
 * after the interaction and media listeners are attached. The rendered flag decides where later
 * failures go: before rendering they fail the load, and afterwards they reach rewardVideoListener
 * as show failures.
 */
package unnamed

import android.util.Pair
import com.meishu.sdk.core.ad.reward.RewardAdLoadListener
import com.meishu.sdk.core.ad.reward.RewardVideoAd
import com.meishu.sdk.core.utils.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class MeishuRewardAdListener(
    private val rewardVideoLoader: MeishuRewardVideoLoader,
    private val loadAd: LoadAd
) :
    RewardAdLoadListener {
    /**
     * Only ever set to true, never reset, so render state lasts for the life of this listener.
     */
    private var rendered = false

    override fun onLoadSuccess(ad: RewardVideoAd?) {
        AdLogUtils.logWarnWithAd(
            "${rewardVideoLoader.simpleName}___onLoadSuccess",
            loadAd
        )
        rewardVideoLoader.mIRewardVideoAd = ad
        // A missing ad or missing data gives a price of 0.
        rewardVideoLoader.price = ad?.data?.price ?: 0
    }

    override fun onAdFail(ad: RewardVideoAd?, error: AdError?, flags: Int) {
        onAdFail(error)
    }

    fun onAdFail(error: AdError?) {
        AdLogUtils.logWarnWithAd(
            "${rewardVideoLoader.simpleName}___onAdFail___code=${error?.code},msg=${error?.message}",
            loadAd
        )
        // Before render success this is a render failure and fails the load; afterwards it goes to
        // the reward video listener as a show failure.
        if (!rendered) return onLoadFail(error)
        rewardVideoLoader.rewardVideoListener?.onShowFail("${rewardVideoLoader.simpleName}___onAdFail___code=${error?.code},msg=${error?.message}")
    }

    override fun onRenderSuccess(ad: RewardVideoAd?) {
        onRenderSuccess()
    }

    fun onRenderSuccess() {
        AdLogUtils.logWarnWithAd(
            "${rewardVideoLoader.simpleName}___onRenderSuccess",
            loadAd
        )
        rewardVideoLoader.mIRewardVideoAd?.setInteractionListener(
            MeishuRewardListener(rewardVideoLoader, loadAd)
        )
        rewardVideoLoader.mIRewardVideoAd?.setMediaListener(MeishuRewardMediaListener(rewardVideoLoader, loadAd))
        // This is set before the callback runs, so a failure raised during or after that callback
        // is treated as a show failure.
        rendered = true
        rewardVideoLoader.getLoadCallBack().invoke(Pair.create(true, rewardVideoLoader))
    }

    override fun onLoadFail(error: AdError?) {
        AdLogUtils.logWarnWithAd(
            "${rewardVideoLoader.simpleName}___onLoadFail___code=${error?.code},msg=${error?.message}",
            loadAd
        )
        // Converts the Meishu error into the program's AdError; a null error yields the code
        // "null".
        rewardVideoLoader.adError =
            com.teltalor.sdk.loadAd.model.AdError(error?.code.toString(), error?.message)
        rewardVideoLoader.getLoadCallBack().invoke(Pair.create(false, rewardVideoLoader))
    }
}
