/*
 * Receives the Advista SDK's reward video callbacks for one load and turns them into loader state
 * and outward events. The load outcome goes back through the loader's mLoadCallBack as a Pair of a
 * success flag and the loader itself. Before that call, either adError or mTemplateAd and price
 * are set on that same loader, so the receiver can read them. Display events are logged with the
 * request's LoadAd and passed on only while the loader holds a rewardVideoListener.
 */
package unnamed

import com.teltalor.sdk.loadAd.AdLoadUtils
import android.util.Pair
import com.jiaads.advista.mob.ad.TemplateAd
import com.jiaads.advista.mob.ad.listener.RewardVideoAdListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Bridges Advista reward video events to the loader: onAdLoaded stores the ad and its price, the
 * load is reported from onResourceReady; show events go to the loader's AdRewardVideoListener.
 */
class JiaRewardVideoListener(
    private val loader: JiaRewardVideoLoader,
    private val loadAd: LoadAd
) : RewardVideoAdListener {
    override fun onLoadError(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdFailed___code=$code,message=$message", loadAd)
        // The integer code is stored as text in adError before the callback, so the receiver of
        // the false Pair can read code and message from the loader.
        loader.adError = AdError(code.toString(), message)
        loader.mLoadCallBack.invoke(Pair.create(false, loader))
    }

    override fun onAdLoaded(ad: TemplateAd?) {
        loader.mTemplateAd = ad
        // A null ad or controller proxy gives a price of 0, and a null ad is stored as is, which
        // keeps isAdReady false.
        loader.price = ad?.adControllerProxy?.ecpm ?: 0
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdSucceed${if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else ""}", loadAd)
    }

    override fun onResourceReady() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onResourceReady", loadAd)
        loader.mLoadCallBack.invoke(Pair.create(true, loader))
    }

    override fun onAdExposure() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdExposure", loadAd)
        loader.rewardVideoListener?.onShow()
    }

    override fun onAdExposureFailed(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdExposureFailed___code=$code,message=$message", loadAd)
        // Exposure failures and show errors both end in onShowFail and differ only in the prefix
        // of the message.
        loader.rewardVideoListener?.onShowFail("onAdExposureFailed___code=$code,message=$message")
    }

    override fun onShowError(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onShowError___code=$code,message=$message", loadAd)
        loader.rewardVideoListener?.onShowFail("onShowError___code=$code,message=$message")
    }

    override fun onAdClicked() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClicked", loadAd)
        loader.rewardVideoListener?.onClick()
    }

    override fun onAdClosed() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClosed", loadAd)
        loader.rewardVideoListener?.onAdClose()
    }

    /**
     * Skipping is only logged; closing is reported through onAdClosed.
     */
    override fun onAdSkipped() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdSkipped", loadAd)
    }

    override fun onRewardVerify() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRewardVerify", loadAd)
        // The shared AdLoadUtils reward callback runs before the app listener hears of the reward,
        // and it runs even when no listener is set.
        AdLoadUtils.instance.rewardCallback(loader)
        loader.rewardVideoListener?.onRewardVerify()
    }

    override fun onVideoComplete() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoComplete", loadAd)
        loader.rewardVideoListener?.onVideoComplete()
    }
}
