/*
 * Forwards UBiX interstitial SDK callbacks to the owning UbixInterstitialLoader, logging each one
 * with loadAd. Show-phase events (click, close, expose and expose failure) go to the loader's
 * interstitialListener when it is set. Load results are first written onto the loader, as adError
 * or price, and then reported through its load callback as a Pair of a success flag and the
 * loader.
 */
package unnamed

import android.util.Pair
import com.teltalor.sdk.loadAd.model.LoadAd
import com.ubix.ssp.open.AdError
import com.ubix.ssp.open.interstitial.UBiXInterstitialAdListener

class UbixInterstitialListener(private val loader: UbixInterstitialLoader, private val loadAd: LoadAd) :
    UBiXInterstitialAdListener {
    override fun onAdClicked() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClicked",loadAd)
        val adInterstitialListener = loader.interstitialListener
        adInterstitialListener?.onClick()
    }

    override fun onAdClosed() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClosed",loadAd)
        val adInterstitialListener = loader.interstitialListener
        adInterstitialListener?.onAdClose()
    }

    override fun onAdExposeFailed(error: AdError?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdExposeFailed___code=${error?.errorCode},msg=${error?.errorMessage}",loadAd)
        val adInterstitialListener = loader.interstitialListener
        adInterstitialListener?.onShowFail("onAdExposeFailed___code=${error?.errorCode},msg=${error?.errorMessage}")
    }

    override fun onAdExposed() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdExposed",loadAd)
        val adInterstitialListener = loader.interstitialListener
        adInterstitialListener?.onShow()
    }


    override fun onAdLoadFailed(error: AdError?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdLoadFailed___code=${error?.errorCode},msg=${error?.errorMessage}",loadAd)
        // A null error still yields an AdError, with the code text "null" and a null message.
        loader.adError = com.teltalor.sdk.loadAd.model.AdError(error?.errorCode.toString(),error?.errorMessage)
        val loadCallBack = loader.getLoadCallBack()
        if (loadCallBack != null) {
            loadCallBack(Pair.create(false, loader))
        }
    }

    override fun onAdLoadSucceed() {
        val interstitialManagerAd = loader.mInterstitialManagerAd
        // The price comes from the SDK ad object, falls back to 0 when that object is absent, and
        // is narrowed from Long to Int before the callback reads it.
        loader.price = (interstitialManagerAd?.price ?: 0L).toInt()
        // The cpm appears in the log only when DebugConfig.isShowPrice() is true.
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdLoadSucceed${if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else ""}",loadAd)
        val loadCallBack = loader.getLoadCallBack()
        if (loadCallBack != null) {
            loadCallBack(Pair.create(true, loader))
        }
    }
}
