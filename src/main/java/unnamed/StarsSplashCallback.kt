/*
 * Relays splash events to ZcSplashLoader. onAdSucceed reads the price from the loader's splashAd
 * and reports success through loadCallBack; onAdFailed records an AdError and reports failure.
 * Exposure, close and click go to splashListener.
 */
package unnamed

import android.util.Pair
import com.starsads.core.bean.StarsAdError
import com.starsads.sa.api.SAAdSplash
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class StarsSplashCallback(private val loader: ZcSplashLoader, private val loadAd: LoadAd) : SAAdSplash.SASplashListener {
    override fun onAdSucceed() {
        // Price is 0 when splashAd or its ecpm is null.
        loader.price = loader.splashAd?.ecpm ?: 0
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdSucceed${if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else ""}", loadAd)
        loader.loadCallBack?.invoke(Pair.create(true, loader))
    }

    override fun onAdExposure() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdExposure", loadAd)
        loader.splashListener?.onShow()
    }

    override fun onAdFailed(error: StarsAdError?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdFailed___code=${error?.code},message=${error?.msg}", loadAd)
        // With a null error the code becomes the string "null", since toString on a null Int?
        // returns that text.
        loader.adError = AdError(error?.code.toString(), error?.msg)
        loader.loadCallBack?.invoke(Pair.create(false, loader))
    }

    override fun onAdClose() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClose", loadAd)
        loader.splashListener?.onAdClose()
    }

    override fun onAdClicked() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClicked", loadAd)
        loader.splashListener?.onClick()
    }
}
