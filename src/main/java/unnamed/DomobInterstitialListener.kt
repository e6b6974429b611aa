/*
 * Receives the Domob interstitial load result for one DomobInterstitialLoader. On success it
 * stores the template ad, records its bid price, attaches DomobInterstitialCallback and starts
 * rendering. The load therefore completes only when that callback sees the render finish.
 */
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
    private val loader: DomobInterstitialLoader,
    private val loadAd: LoadAd
) : DMLoadTemplateAdListener {
    override fun onFailed(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdLoadFailure___code=${code},message=${message}",
            loadAd
        )
        // SDK code 404 becomes AdError("404", message), with the code as text.
        loader.adError = AdError(code.toString(), message)
        loader.getLoadCallBack().invoke(Pair.create(false, loader))
    }

    override fun onSuccess(templateAd: DMTemplateAd?) {
        // The ad is stored even when null. Price, listener and render are set only for a non-null
        // ad.
        loader.mInterstitialAd = templateAd
        templateAd?.let {
            val bidPrice = it.bidPrice
            // The price must be set before startRender so later callbacks see it.
            loader.price = bidPrice.toInt()
            it.setTemplateAdListener(DomobInterstitialCallback(loader,loadAd))
            it.startRender()
        }
        // With price display on, a loaded ad logs ___onAdLoaded___cpm=35___; otherwise it logs
        // just ___onAdLoaded. A null ad leaves price as it was.
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdLoaded${if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else ""}",loadAd)
    }
}
