package unnamed

import android.util.Pair
import com.domob.sdk.platform.interfaces.ad.DMTemplateAd
import com.teltalor.sdk.loadAd.model.LoadAd

class DomobTemplateListener2 constructor(private val loader: DomobInterstitialAd, val loadAd: LoadAd) :  DMTemplateAd.AdInteractionListener {

    override fun onRenderSuccess() {
        "${loader.simpleName}___onRenderSuccess".warnWithAd(loadAd)
        // Success is reported only after rendering succeeds, not when the ad is loaded.
        loader.loadCallBack.invoke(Pair.create(true, loader))
    }

    override fun onRenderFail(code: Int, message: String?) {
        "${loader.simpleName}___onRenderFail___code=${code},message=${message}".warnWithAd(loadAd)
        // A render failure goes to the interstitial listener as a show failure; loadCallBack is
        // not invoked, so no load result is sent for this case.
        loader.interstitialListener?.onShowFail("onRenderFail___code=${code},message=${message}")
    }

    override fun onAdShow() {
        "${loader.simpleName}___onAdShow".warnWithAd(loadAd)
        loader.interstitialListener?.onShow()
    }

    override fun onAdClick() {
        "${loader.simpleName}___onAdClick".warnWithAd(loadAd)
        loader.interstitialListener?.onClick()
    }

    override fun onAdClose() {
        "${loader.simpleName}___onAdClose".warnWithAd(loadAd)
        loader.interstitialListener?.onAdClose()
    }
}
