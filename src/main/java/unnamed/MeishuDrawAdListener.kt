package unnamed

import android.util.Pair
import com.meishu.sdk.core.ad.draw.DrawAdLoadListener
import com.meishu.sdk.core.ad.draw.IDrawAd
import com.meishu.sdk.core.utils.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

/**
 * onLoadSuccess only logs. The load callback is driven by onRenderSuccess and onLoadFail.
 */
class MeishuDrawAdListener(private val loader: MeiShuDrawFeedLoader, private val loadAd: LoadAd):DrawAdLoadListener{
    override fun onLoadSuccess(drawAd: IDrawAd?) {
        logLoadSuccess()
    }

    override fun onRenderSuccess(drawAd: IDrawAd?) {
        handleRenderSuccess(drawAd)
    }

    /**
     * This goes to the draw listener as a show failure, not to the load callback. The code
     * argument is not used.
     */
    override fun onAdFail(drawAd: IDrawAd?, adError: AdError?, code: Int) {
        handleAdFail(adError)
    }

    override fun onLoadFail(adError: AdError?) {
        AdLogUtils.logWarnWithAd(loader.adTag + "___onLoadFail___code=" + adError?.code + ",msg=" + adError?.message, loadAd)
        loader.adError = com.teltalor.sdk.loadAd.model.AdError(adError?.code.toString(),adError?.message)
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }

    fun logLoadSuccess() {
        AdLogUtils.logWarnWithAd(loader.adTag + "___" + "onLoadSuccess", loadAd)
    }

    fun handleRenderSuccess(adResponse: IDrawAd?) {
        // Listeners are set before the load callback runs, so they are in place when the view is
        // shown.
        adResponse?.setInteractionListener( DrawInteractionListener(loader, loadAd))
        adResponse?.setOnDrawVideoListener(DrawVideoListener(loader, loadAd))
        // Only a response with a view joins the list. A missing price counts as 0.
        if(adResponse?.adView != null){
            loader.getNativeAdViewList().add(NativeAdView(adResponse?.adView, adResponse?.data?.price?:0))
        }
        AdLogUtils.logWarnWithAd(loader.adTag + "___" + "onRenderSuccess___count=" + loader.getNativeAdViewList().size, loadAd)
        // This runs once per render success.
        loader.getLoadCallBack()?.invoke(Pair.create(true, loader))
    }

    fun handleAdFail(adError: AdError?) {
        AdLogUtils.logWarnWithAd(loader.adTag + "___onAdFail___code=" + adError?.getCode() + ",msg=" + adError?.getMessage(), loadAd);
        loader.adDrawListener?.onShowFail(loader.adTag +"___onAdFail___code=" + adError?.code + ",msg=" + adError?.message);
    }


}
