/*
 * Relays a Jia template ad's events to its loader. onAdLoaded only stores the ad and its price;
 * success is reported through loadCallBack at onResourceReady, and failure at onLoadError. Display
 * events go to interstitialListener: a close and a skip both become onAdClose, while an exposure
 * failure and a show error both become onShowFail.
 */
package unnamed

import android.util.Pair
import com.jiaads.advista.mob.ad.TemplateAd
import com.jiaads.advista.mob.ad.listener.AdListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class JiaInterstitialListener(private val loader: JiaInterstitialLoader, private val loadAd: LoadAd) : AdListener {
    override fun onResourceReady() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onResourceReady", loadAd)
        // Success is reported here, not in onAdLoaded, so the loader counts as loaded only once
        // resources are ready.
        loader.loadCallBack.invoke(Pair.create(true, loader))
    }

    override fun onAdLoaded(templateAd: TemplateAd?) {
        loader.templateAd = templateAd
        // Falls back to 0 when templateAd, its proxy or its ecpm is null.
        loader.price = loader.templateAd?.adControllerProxy?.ecpm ?: 0
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdSucceed${if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else ""}", loadAd)
    }

    override fun onLoadError(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdFailed___code=$code,message=$message", loadAd)
        // adError is set before the callback so the receiver can read it when handling the
        // failure.
        loader.adError = AdError(code.toString(), message)
        loader.loadCallBack.invoke(Pair.create(false, loader))
    }

    override fun onAdExposure() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdExposure", loadAd)
        loader.interstitialListener?.onShow()
    }

    override fun onAdExposureFailed(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdExposureFailed___code=$code,message=$message", loadAd)
        loader.interstitialListener?.onShowFail("onAdExposureFailed___code=$code,message=$message")
    }

    override fun onAdClosed() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClosed", loadAd)
        loader.interstitialListener?.onAdClose()
    }

    override fun onAdClicked() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClicked", loadAd)
        loader.interstitialListener?.onClick()
    }

    override fun onAdSkipped() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdSkipped", loadAd)
        // A skip is reported as a close, so listeners see the same end of display either way.
        loader.interstitialListener?.onAdClose()
    }

    override fun onShowError(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onShowError___code=$code,message=$message", loadAd)
        loader.interstitialListener?.onShowFail("onShowError___code=$code,message=$message")
    }


}
