/*
 * Relays VlionRewardVideoListener events to a VlionRewardVideoLoader. Loading has two stages:
 * onAdLoadSuccess stores the bid price and notifies the ad of the win, and only onAdRenderSuccess
 * reports true to mLoadCallBack. A failure at either stage records an AdError and reports false.
 * Playback events go to rewardVideoListener when it is set, with a skip reported as a close. A
 * reward first runs AdLoadUtils.instance.rewardCallback.
 */
package unnamed

import com.teltalor.sdk.loadAd.AdLoadUtils
import android.util.Pair
import cn.vlion.ad.inland.base.adapter.VlionBidderSource
import cn.vlion.ad.inland.core.config.VlionAdError
import cn.vlion.ad.inland.core.reward.VlionRewardVideoListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class VlionRewardVideoCallback(
    private val loader: VlionRewardVideoLoader,
    private val loadAd: LoadAd
) : VlionRewardVideoListener {
    /**
     * Reward handling in AdLoadUtils runs before the listener hears onRewardVerify.
     */
    override fun onAdReward() {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdReward",
            loadAd
        )
        AdLoadUtils.instance.rewardCallback(loader)
        loader.rewardVideoListener?.onRewardVerify()
    }

    /**
     * A skip is passed to the listener as onAdClose, the same as a normal close.
     */
    override fun onAdVideoSkip() {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdVideoSkip",
            loadAd
        )
        val rewardVideoListener = loader.rewardVideoListener
        if (rewardVideoListener != null) {
            rewardVideoListener.onAdClose()
        }
    }

    /**
     * The start of playback is only logged.
     */
    override fun onVideoStart() {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onVideoStart",
            loadAd
        )
    }

    override fun onVideoCompleted() {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onVideoCompleted",
            loadAd
        )
        val rewardVideoListener = loader.rewardVideoListener
        if (rewardVideoListener != null) {
            rewardVideoListener.onVideoComplete()
        }
    }

    override fun onAdClose() {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdClose",
            loadAd
        )
        val rewardVideoListener = loader.rewardVideoListener
        if (rewardVideoListener != null) {
            rewardVideoListener.onAdClose()
        }
    }

    override fun onAdExposure() {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdExposure",
            loadAd
        )
        val rewardVideoListener = loader.rewardVideoListener
        if (rewardVideoListener != null) {
            rewardVideoListener.onShow()
        }
    }

    override fun onAdClick() {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdClick",
            loadAd
        )
        val rewardVideoListener = loader.rewardVideoListener
        if (rewardVideoListener != null) {
            rewardVideoListener.onClick()
        }
    }

    /**
     * Show and play failures reach only the ad listener; they do not set adError or call the load
     * callback.
     */
    override fun onAdShowFailure(error: VlionAdError?) {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdShowFailure___code=${error?.code},message=${error?.desc}",
            loadAd
        )
        loader.rewardVideoListener
            ?.onShowFail("onAdShowFailure___code=${error?.code},message=${error?.desc}")
    }

    override fun onAdPlayFailure(error: VlionAdError?) {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdPlayFailure___code=${error?.code},message=${error?.desc}",
            loadAd
        )
        loader.rewardVideoListener
            ?.onShowFail("onAdPlayFailure___code=${error?.code},message=${error?.desc}")
    }

    override fun onAdLoadSuccess(price: Double) {
        // toInt truncates toward zero, so a price of 12.9 is stored as 12.
        loader.setPrice(price.toInt())
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdLoadSuccess${if (DebugConfig.isShowPrice()) "___cpm=${loader.getPrice()}___" else ""}",
            loadAd
        )
        // The win notice passes the original Double, so the ad is told 12.9 while the loader keeps
        // 12; a null ad skips the notice.
        loader.mVlionRewardedVideoAd?.notifyWinPrice(price, VlionBidderSource.OtherReason)
    }

    /**
     * This is the only place that reports success to mLoadCallBack, so an ad that loads but never
     * renders is never reported as ready.
     */
    override fun onAdRenderSuccess() {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdRenderSuccess",
            loadAd
        )
        loader.mLoadCallBack.invoke(
            Pair.create(
                true,
                loader
            )
        )
    }

    /**
     * A null error gives the code string "null" and a null message.
     */
    override fun onAdLoadFailure(error: VlionAdError?) {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdLoadFailure___code=${error?.code},message=${error?.desc}",
            loadAd
        )
        loader.adError =
            AdError(
                error?.code.toString(),
                error?.desc
            )
        loader.mLoadCallBack.invoke(
            Pair.create(
                false,
                loader
            )
        )
    }

    /**
     * Render failures are handled like load failures, so the callback can receive false after
     * onAdLoadSuccess has already set a price.
     */
    override fun onAdRenderFailure(error: VlionAdError?) {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdRenderFailure___code=${error?.code},message=${error?.desc}",
            loadAd
        )
        loader.adError =
            AdError(
                error?.code.toString(),
                error?.desc
            )
        loader.mLoadCallBack.invoke(
            Pair.create(
                false,
                loader
            )
        )
    }
}
