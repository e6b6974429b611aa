/*
 * Maps Vlion splash events onto the loader. onAdLoadSuccess only records the price and notifies
 * the win price; success is reported through loadCallBack at onAdRenderSuccess, and a load or
 * render failure records an AdError and reports failure. Display events go to splashListener: skip
 * and close both become onAdClose, and a show failure becomes onShowFail without touching adError
 * or the load callback.
 */
package unnamed

import android.util.Pair
import cn.vlion.ad.inland.base.adapter.VlionBidderSource
import cn.vlion.ad.inland.core.config.VlionAdError
import cn.vlion.ad.inland.core.splash.VlionSplashListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class VlionSplashCallback(private val loader: VlionSplashLoader, private val loadAd: LoadAd) : VlionSplashListener {
    override fun onAdClose() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClose", loadAd)
        loader.splashListener?.onAdClose()
    }

    override fun onAdExposure() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdExposure", loadAd)
        loader.splashListener?.onShow()
    }

    override fun onAdLoadSuccess(price: Double) {
        // toInt truncates, so a price of 12.9 is stored as 12.
        loader.price = price.toInt()
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdLoadSuccess${if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else ""}", loadAd)
        // The win notice gets the unrounded price; nothing is sent while mVlionSplashAd is null.
        loader.mVlionSplashAd?.notifyWinPrice(price, VlionBidderSource.OtherReason)
    }

    override fun onAdLoadFailure(error: VlionAdError?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdLoadFailure___code=${error?.code},message=${error?.desc}", loadAd)
        // With a null error the code becomes the string "null".
        loader.adError = AdError(error?.code.toString(), error?.desc)
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }

    override fun onAdClick() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClick", loadAd)
        loader.splashListener?.onClick()
    }

    override fun onAdRenderSuccess() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdRenderSuccess", loadAd)
        // Render success, not load success, is what reports the ad as ready.
        loader.getLoadCallBack()?.invoke(Pair.create(true, loader))
    }

    override fun onAdSkip() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdSkip", loadAd)
        // A skip is reported as a close.
        loader.splashListener?.onAdClose()
    }

    override fun onAdShowFailure(error: VlionAdError?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdShowFailure___code=${error?.code},message=${error?.desc}", loadAd)
        loader.splashListener?.onShowFail("onAdShowFailure___code=${error?.code},message=${error?.desc}")
    }

    override fun onAdRenderFailure(error: VlionAdError?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdRenderFailure___code=${error?.code},message=${error?.desc}", loadAd)
        // Render failure fails the load the same way a load failure does.
        loader.adError = AdError(error?.code.toString(), error?.desc)
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }
}
