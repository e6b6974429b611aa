/*
 * Relays interstitial SDK events to a FlInterstitialLoader. Ready and failure first record price
 * or adError, then report to the loader's loadCallBack with true or false. Display, click and
 * close are forwarded to its interstitialListener. Every event is logged with the loader's label
 * and loadAd.
 */
package unnamed

import android.util.Pair
import com.fl.saas.adx.base.exception.FLError
import com.fl.saas.adx.base.interfaces.AdViewInterstitialListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class FlInterstitialListener(private val loader: FlInterstitialLoader, private val loadAd: LoadAd) : AdViewInterstitialListener {

    override fun onAdReady() {
        // Price falls back to 0 when interstitial is null.
        loader.price = loader.interstitial?.ecpm ?: 0
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdReady${if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else ""}", loadAd)
        loader.loadCallBack?.invoke(Pair.create(true, loader))
    }

    override fun onAdFailed(error: FLError?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdFailed___code=${error?.code},message=${error?.msg}", loadAd)
        // A null error yields AdError("null", null), because null.toString() is "null".
        loader.adError = AdError(error?.code.toString(), error?.msg)
        loader.loadCallBack?.invoke(Pair.create(false, loader))
    }

    override fun onAdDisplay() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdDisplay", loadAd)
        loader.interstitialListener?.onShow()
    }

    override fun onAdClick(extra: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClick", loadAd)
        loader.interstitialListener?.onClick()
    }

    override fun onAdClosed() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClosed", loadAd)
        loader.interstitialListener?.onAdClose()
    }
}
