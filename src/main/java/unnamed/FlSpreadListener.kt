/*
 * Forwards splash-ad events from the FL spread view to an FlSplashLoader. Display, click and close
 * go to the loader's optional splashListener, and a failure stores an AdError and reports false
 * through the load callback.
 */
package unnamed

import android.util.Pair
import com.fl.saas.adx.base.exception.FLError
import com.fl.saas.adx.base.interfaces.AdViewSpreadListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class FlSpreadListener constructor(private val loader: FlSplashLoader, val loadAd: LoadAd) : AdViewSpreadListener {
    override fun onAdDisplay() {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onAdDisplay", loadAd)
        loader.splashListener?.onShow()
    }

    override fun onAdClick(info: String?) {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onAdClick", loadAd)
        loader.splashListener?.onClick()
    }

    /**
     * A null error still builds an AdError: the code is the string "null", because toString() on a
     * null value gives "null", and the message is null.
     */
    override fun onAdFailed(error: FLError?) {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onError___code=${error?.code},message=${error?.msg}", loadAd)
        loader.setAdError(AdError(error?.code.toString(), error?.msg))
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }

    override fun onAdClose() {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onAdClose", loadAd)
        loader.splashListener?.onAdClose()
    }
}
