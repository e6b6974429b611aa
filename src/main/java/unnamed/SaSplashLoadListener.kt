/*
 * Receives the SASplash SDK's load outcome for one SaSplashLoader request and writes it onto that
 * loader before calling the loader's load callback. Each failure path (SDK error, null ad,
 * timeout) fills loader.adError first, so a receiver of Pair(false, loader) can read the reason.
 * The success path stores the ad and its price first, so a receiver of Pair(true, loader) can read
 * both. Every event is logged with the loader's simpleName and the LoadAd, which are fixed at
 * construction.
 */
package unnamed

import android.util.Pair

import com.alliance.ssp.ad.api.splash.SASplashAd
import com.alliance.ssp.ad.api.splash.SASplashAdLoadListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Maps splash load results onto the loader. Every callback except onResourceLoad invokes
 * loadCallBack, with true only for a non-null ad.
 */
class SaSplashLoadListener(
    private val loader: SaSplashLoader,
    private val loadAd: LoadAd
): SASplashAdLoadListener {

    /**
     * The SDK's numeric code becomes the string code of adError, and its message is kept as given,
     * possibly null.
     */
    override fun onError(errCode: Int, message: String?) {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onError___" + "code=" + errCode + ",message=" + message, loadAd)
        loader.adError = AdError(errCode.toString(), message)
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }

    /**
     * The ad and price are written to the loader before the success callback, so showAd() and
     * price readers see them as soon as Pair(true, loader) arrives.
     */
    override fun onSplashAdLoad(splashAd: SASplashAd?) {
        if (splashAd != null) {
            loader.mSASplashAd = splashAd
            // ecpm arrives as a string, and "0" is used when it is absent. A non-numeric value
            // throws NumberFormatException before the callback runs.
            loader.price = ((splashAd.ecpm ?: "0").toInt())
            // The price is added to the log only when DebugConfig.isShowPrice() is true; otherwise
            // only the event name is logged.
            AdLogUtils.logWarnWithAd(loader.simpleName + "___onSplashAdLoad" + if (DebugConfig.isShowPrice()) "___cpm=" + loader.price + "___" else "", loadAd)
            loader.getLoadCallBack()?.invoke(Pair.create(true, loader))
        } else {
            AdLogUtils.logWarnWithAd(loader.simpleName + "___onSplashAdLoad___" + "广告加载失败", loadAd)
            // A null ad counts as a load failure with the generic load-fail code.
            loader.adError = AdError(ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(), ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.content)
            loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
        }
    }

    /**
     * Like onError, this fills adError before calling back, so the receiver never gets false
     * without a reason.
     */
    override fun onTimeOut() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onTimeOut", loadAd)
        // A timeout is reported as a failure carrying the timeout code.
        loader.adError = AdError(ErrorCodeEnum.TYPE_LOAD_AD_TIMEOUT_ERROR.code.toString(), ErrorCodeEnum.TYPE_LOAD_AD_TIMEOUT_ERROR.content)
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }

    /**
     * Nothing is reported here; success goes through onSplashAdLoad.
     */
    override fun onResourceLoad() {
    }
}
