package unnamed

import android.util.Pair
import com.fl.saas.adx.base.exception.FLError
import com.fl.saas.adx.base.interfaces.AdViewSpreadListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Only failure goes through loadCallBack; display, click and close go to splashListener.
 */
class FlSpreadListener constructor(private val loader: SplashAdLoader2, val loadAd: LoadAd) : AdViewSpreadListener {
    override fun onAdDisplay() {
        "${loader.simpleName}___onAdDisplay".warnWithAd(loadAd)
        loader.splashListener?.onShow()
    }

    override fun onAdClick(info: String?) {
        "${loader.simpleName}___onAdClick".warnWithAd(loadAd)
        loader.splashListener?.onClick()
    }

    override fun onAdFailed(error: FLError?) {
        "${loader.simpleName}___onError___code=${error?.code},message=${error?.msg}".warnWithAd(loadAd)
        // A null error gives code "null" and a null message.
        loader.setAdError(AdError(error?.code.toString(), error?.msg))
        loader.loadCallBack.invoke(Pair.create(false, loader))
    }

    override fun onAdClose() {
        "${loader.simpleName}___onAdClose".warnWithAd(loadAd)
        loader.splashListener?.onAdClose()
    }
}
