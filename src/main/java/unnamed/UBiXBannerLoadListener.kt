/*
 * Bridges one UBiXBannerLoader's SDK banner callbacks into the framework. Every event is first
 * logged with the loader's simpleName and the LoadAd. Load outcomes write price or adError onto
 * the loader before the callback runs, so a receiver of the Pair can read them. The SDK's error
 * type is converted to the framework's AdError with a string code.
 */
package unnamed

import android.util.Pair
import com.teltalor.sdk.loadAd.model.LoadAd
import com.ubix.ssp.open.AdError
import com.ubix.ssp.open.banner.UBiXBannerAdListener

/**
 * Load results go to the loader's load callback as Pair(success, loader). Show-time events go to
 * bannerListener and are dropped while it is null.
 */
class UBiXBannerLoadListener(private val loader: UBiXBannerLoader, private val loadAd: LoadAd) :
    UBiXBannerAdListener {
    override fun onAdLoadSucceed() {
        // The price is set before the success callback; a missing manager ad gives 0.
        loader.price = (loader.mUBiXBannerManagerAd?.price ?: 0L).toInt()
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdLoadSucceed${if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else ""}", loadAd)
        loader.getLoadCallBack().invoke(Pair.create(true, loader))
    }

    override fun onAdLoadFailed(error: AdError?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdLoadFailed___code=${error?.errorCode},msg=${error?.errorMessage}", loadAd)
        // If error is null, the code becomes the string "null" and the message is null, because
        // toString() on a null value yields "null".
        loader.adError = com.teltalor.sdk.loadAd.model.AdError(error?.errorCode.toString(), error?.errorMessage)
        loader.getLoadCallBack().invoke(Pair.create(false, loader))
    }

    override fun onAdExposed() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdExposed", loadAd)
        loader.bannerListener?.onShow()
    }

    override fun onAdExposeFailed(error: AdError?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdExposeFailed___code=${error?.errorCode},msg=${error?.errorMessage}", loadAd)
        // The failure text passed on holds the same code and message as the log line, without the
        // simpleName prefix.
        loader.bannerListener?.onShowFail("onAdExposeFailed___code=${error?.errorCode},msg=${error?.errorMessage}")
    }

    override fun onAdClicked() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClicked", loadAd)
        loader.bannerListener?.onClick()
    }

    override fun onAdClosed() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClosed", loadAd)
        loader.bannerListener?.onAdClose()
    }
}
