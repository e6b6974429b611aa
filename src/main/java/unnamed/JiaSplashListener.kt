/*
 * Turns the Advista splash callbacks of one load into state on JiaSplashLoader and calls to its
 * listeners. Load results go through loader.loadCallBack as a Pair of a success flag and the
 * loader. On success, templateAd and price have been set by onAdLoaded before resources are ready;
 * on failure, adError is set first. Show, click and close events are logged with the request's
 * LoadAd and forwarded only when the loader holds a splashListener.
 */
package unnamed

import android.util.Pair
import com.jiaads.advista.mob.ad.TemplateAd
import com.jiaads.advista.mob.ad.listener.AdListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class JiaSplashListener(
    private val loader: JiaSplashLoader,
    private val loadAd: LoadAd,
) : AdListener {
    /**
     * Clicks reach onClick only; nothing else on the loader changes.
     */
    override fun onAdClicked() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClicked", loadAd)
        loader.splashListener?.onClick()
    }

    override fun onAdClosed() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClosed", loadAd)
        loader.splashListener?.onAdClose()
    }

    override fun onResourceReady() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onResourceReady", loadAd)
        // Success is reported here rather than in onAdLoaded, which only records the ad and its
        // price.
        loader.loadCallBack.invoke(Pair.create(true, loader))
    }

    override fun onLoadError(errorCode: Int, message: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdFailed___code=${errorCode},message=${message}", loadAd)
        // The numeric error code becomes a string in adError, so the receiver of the false Pair
        // can read code and message from the loader.
        loader.adError = AdError(errorCode.toString(), message)
        loader.loadCallBack.invoke(Pair.create(false, loader))
    }

    override fun onShowError(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onShowError___code=${code},message=${message}", loadAd)
        // Show errors and exposure failures both reach onShowFail, prefixed with the callback that
        // raised them.
        loader.splashListener?.onShowFail("onShowError___code=${code},message=${message}")
    }

    override fun onAdExposureFailed(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdExposureFailed___code=${code},message=${message}", loadAd)
        loader.splashListener?.onShowFail("onAdExposureFailed___code=${code},message=${message}")
    }

    override fun onAdExposure() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdExposure", loadAd)
        // Exposure is what the splash listener receives as its show.
        loader.splashListener?.onShow()
    }

    override fun onAdSkipped() {
        // Skipping is only logged; closing is reported through onAdClosed.
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdSkipped", loadAd)
    }

    override fun onAdLoaded(ad: TemplateAd?) {
        // The ad is stored even when null, which leaves isAdReady false.
        loader.templateAd = ad
        // A missing ad, controller or ecpm gives a price of 0.
        loader.price = loader.templateAd?.adControllerProxy?.ecpm ?: 0
        // The price appears in the log only when DebugConfig.isShowPrice() is on.
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdSucceed${if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else ""}", loadAd)
    }

}
