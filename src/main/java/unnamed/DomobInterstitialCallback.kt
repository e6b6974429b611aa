/*
 * Handles render and interaction events of one Domob interstitial template. Render success
 * completes the load with true. Render failure warns the interstitial listener and completes the
 * load with false and an AdError. Show, click and close pass straight through to the interstitial
 * listener. DomobInterstitialListener attaches this callback before it starts rendering.
 */
package unnamed

import android.util.Pair
import com.domob.sdk.platform.interfaces.ad.DMTemplateAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class DomobInterstitialCallback constructor(private val loader: DomobInterstitialLoader, val loadAd: LoadAd) :  DMTemplateAd.AdInteractionListener {

    override fun onRenderSuccess() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderSuccess", loadAd)
        // Success is reported only after rendering succeeds, not when the ad is loaded.
        loader.getLoadCallBack().invoke(Pair.create(true, loader))
    }

    override fun onRenderFail(code: Int, message: String?) {
        // With code 3 and message "timeout", the log ends
        // ___onRenderFail___code=3,message=timeout, and the listener gets
        // onRenderFail___code=3,message=timeout.
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderFail___code=${code},message=${message}", loadAd)
        // A render failure goes to the interstitial listener as a show failure and fails the load
        // through loadCallBack.
        loader.interstitialListener?.onShowFail("onRenderFail___code=${code},message=${message}")
        // Stored before the callback, so the receiver of the false result can read it.
        loader.adError = AdError(code.toString(), message)
        loader.getLoadCallBack().invoke(Pair.create(false, loader))
    }

    override fun onAdShow() {
        // UI events go to the listener only if it is set; otherwise they are only logged.
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdShow", loadAd)
        loader.interstitialListener?.onShow()
    }

    override fun onAdClick() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClick", loadAd)
        loader.interstitialListener?.onClick()
    }

    override fun onAdClose() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClose", loadAd)
        loader.interstitialListener?.onAdClose()
    }
}
