package unnamed

import android.util.Pair
import com.meishu.sdk.core.ad.draw.DrawAdLoadListener
import com.meishu.sdk.core.ad.draw.IDrawAd
import com.meishu.sdk.core.utils.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

/**
 * onLoadSuccess only logs. The load callback is driven once, by the first onRenderSuccess or onAdFail,
 * or by onLoadFail.
 */
class MeishuDrawAdListener(private val loader: MeiShuDrawFeedLoader, private val loadAd: LoadAd):DrawAdLoadListener{
    private var reported = false

    override fun onLoadSuccess(drawAd: IDrawAd?) {
        logLoadSuccess()
    }

    override fun onRenderSuccess(drawAd: IDrawAd?) {
        handleRenderSuccess(drawAd)
    }

    /**
     * Before the load is reported this is a render failure and fails the load; afterwards it goes
     * to the draw listener as a show failure. The code argument is not used.
     */
    override fun onAdFail(drawAd: IDrawAd?, adError: AdError?, code: Int) {
        handleAdFail(adError)
    }

    override fun onLoadFail(adError: AdError?) {
        AdLogUtils.logWarnWithAd(loader.adTag + "___onLoadFail___code=" + adError?.code + ",msg=" + adError?.message, loadAd)
        loader.adError = com.teltalor.sdk.loadAd.model.AdError(adError?.code.toString(),adError?.message)
        loader.getLoadCallBack().invoke(Pair.create(false, loader))
    }

    fun logLoadSuccess() {
        AdLogUtils.logWarnWithAd(loader.adTag + "___" + "onLoadSuccess", loadAd)
    }

    fun handleRenderSuccess(drawAd: IDrawAd?) {
        // Listeners are set before the load callback runs, so they are in place when the view is
        // shown.
        drawAd?.setInteractionListener( MeishuDrawInteractionListener(loader, loadAd))
        drawAd?.setOnDrawVideoListener(MeishuDrawVideoListener(loader, loadAd))
        // Only a response with a view joins the list. A missing price counts as 0.
        if(drawAd?.adView != null){
            loader.getNativeAdViewList().add(NativeAdView(drawAd.adView, drawAd.data?.price?:0))
        }
        AdLogUtils.logWarnWithAd(loader.adTag + "___" + "onRenderSuccess___count=" + loader.getNativeAdViewList().size, loadAd)
        // Reported on the first render success only; later rendered ads just join the list.
        if (!reported) {
            reported = true
            loader.getLoadCallBack().invoke(Pair.create(true, loader))
        }
    }

    fun handleAdFail(adError: AdError?) {
        AdLogUtils.logWarnWithAd(loader.adTag + "___onAdFail___code=" + adError?.getCode() + ",msg=" + adError?.getMessage(), loadAd);
        if (!reported) {
            reported = true
            return onLoadFail(adError)
        }
        loader.adDrawListener?.onShowFail(loader.adTag +"___onAdFail___code=" + adError?.code + ",msg=" + adError?.message);
    }


}
