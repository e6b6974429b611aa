package unnamed

import android.util.Pair
import com.domob.sdk.platform.interfaces.ad.DMLoadTemplateAdListener
import com.domob.sdk.platform.interfaces.ad.DMTemplateAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Failures report false through the load callback. Success does not call the load callback here:
 * it hands the ad to DomobInterstitialCallback and starts rendering.
 */
class DomobInterstitialListener(
    private val interstitialAd: DomobInterstitialLoader,
    private val loadAd: LoadAd
) : DMLoadTemplateAdListener {
    override fun onFailed(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd(
            "${interstitialAd.simpleName}___onAdLoadFailure___code=${code},message=${message}",
            loadAd
        )
        interstitialAd.adError = AdError(code.toString(), message)
        val loadCallBack = interstitialAd.getLoadCallBack()
        if (loadCallBack != null) {
            loadCallBack(Pair.create(false, interstitialAd))
        }
    }

    override fun onSuccess(templateAd: DMTemplateAd?) {
        // The ad is stored even when null. Price, listener and render are set only for a non-null
        // ad.
        interstitialAd.mInterstitialAd = templateAd
        templateAd?.let {
            val bidPrice = it.bidPrice
            // The price must be set before startRender so later callbacks see it.
            interstitialAd.price = bidPrice.toInt()
            it.setTemplateAdListener(DomobInterstitialCallback(interstitialAd,loadAd))
            it.startRender()
        }
        AdLogUtils.logWarnWithAd("${interstitialAd.simpleName}___onAdLoaded${if (DebugConfig.isShowPrice()) "___cpm=${interstitialAd.price}___" else ""}",loadAd)
    }
}
