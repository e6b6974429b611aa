package unnamed

import android.util.Pair
import com.fl.saas.adx.base.exception.FLError
import com.fl.saas.adx.base.interfaces.AdViewInterstitialListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class FlInterstitialListener(private val flInterstitialAd: FlInterstitialLoader, private val loadAd: LoadAd) : AdViewInterstitialListener {

    override fun onAdReady() {
        // Price is read at ready time from ecpm. It is 0 when interstitial or ecpm is null.
        flInterstitialAd.price = flInterstitialAd.interstitial?.ecpm ?: 0
        AdLogUtils.logWarnWithAd("${flInterstitialAd.simpleName}___onAdReady${if (DebugConfig.isShowPrice()) "___cpm=${flInterstitialAd.price}___" else ""}", loadAd)
        // Each load ends with one callback pair (success flag, loader). Nothing is reported when
        // loadCallBack is null.
        flInterstitialAd.loadCallBack?.invoke(Pair.create(true, flInterstitialAd))
    }

    override fun onAdFailed(error: FLError?) {
        AdLogUtils.logWarnWithAd("${flInterstitialAd.simpleName}___onAdFailed___code=${error?.code},message=${error?.msg}", loadAd)
        // A null error gives the code string "null", because toString runs on a null Int.
        flInterstitialAd.adError = AdError(error?.code.toString(), error?.msg)
        flInterstitialAd.loadCallBack?.invoke(Pair.create(false, flInterstitialAd))
    }

    override fun onAdDisplay() {
        AdLogUtils.logWarnWithAd("${flInterstitialAd.simpleName}___onAdDisplay", loadAd)
        // Display events go to interstitialListener only if it is set.
        flInterstitialAd.interstitialListener?.onShow()
    }

    override fun onAdClick(extra: String?) {
        AdLogUtils.logWarnWithAd("${flInterstitialAd.simpleName}___onAdClick", loadAd)
        flInterstitialAd.interstitialListener?.onClick()
    }

    override fun onAdClosed() {
        AdLogUtils.logWarnWithAd("${flInterstitialAd.simpleName}___onAdClosed", loadAd)
        flInterstitialAd.interstitialListener?.onAdClose()
    }
}
