/*
 * Bridges one AdGain splash to its loader: the load outcome goes to the loader's loadCallBack, and
 * display events go to the splashListener the app set. On success the price is stored before the
 * callback. On failure adError is stored before it, so the receiver can read either from the
 * loader at once. Every event is logged with the LoadAd.
 */
package unnamed

import android.util.Pair
import com.adgain.sdk.api.AdError
import com.adgain.sdk.api.SplashAdListener
import com.teltalor.sdk.loadAd.model.LoadAd

class AdgainSplashListener(private val adGainSplashLoader: AdGainSplashLoader, private val loadAd: LoadAd) : SplashAdListener {
    /**
     * Only logs. The load result is reported at onAdCacheSuccess, after the ad is cached.
     */
    override fun onAdLoadSuccess() {
        AdLogUtils.logWarnWithAd("${adGainSplashLoader.simpleName}___onAdLoadSuccess", loadAd)
    }

    override fun onAdCacheSuccess() {
        // Price is taken from bidPrice at cache time, and is 0 when splashAd is null.
        adGainSplashLoader.price = adGainSplashLoader.splashAd?.bidPrice ?: 0
        // The cpm part appears in the log only when DebugConfig.isShowPrice() is true, for example
        // ___cpm=120___.
        AdLogUtils.logWarnWithAd(
            "${adGainSplashLoader.simpleName}___onAdCacheSuccess${if (DebugConfig.isShowPrice()) "___cpm=${adGainSplashLoader.price}___" else ""}",
            loadAd
        )
        // loadCallBack is not nullable in the loader, so this safe call always invokes it.
        adGainSplashLoader.loadCallBack?.invoke(Pair.create(true, adGainSplashLoader))
    }

    override fun onSplashAdShow() {
        AdLogUtils.logWarnWithAd("${adGainSplashLoader.simpleName}___onSplashAdShow", loadAd)
        // splashListener is null until the app sets it; until then, show, click, close and
        // show-fail events are only logged.
        adGainSplashLoader.splashListener?.onShow()
    }

    override fun onSplashAdShowError(error: AdError?) {
        AdLogUtils.logWarnWithAd("${adGainSplashLoader.simpleName}___onSplashAdShowError___code=${error?.errorCode} msg=${error?.message}", loadAd)
        // Show errors go to splashListener, not loadCallBack, because the load was already
        // reported as a success.
        adGainSplashLoader.splashListener?.onShowFail("code=${error?.errorCode} msg=${error?.message}")
    }

    override fun onSplashAdClick() {
        AdLogUtils.logWarnWithAd("${adGainSplashLoader.simpleName}___onSplashAdClick", loadAd)
        adGainSplashLoader.splashListener?.onClick()
    }

    /**
     * closeFlag is not passed on; every close reaches onAdClose.
     */
    override fun onSplashAdClose(closeFlag: Boolean) {
        AdLogUtils.logWarnWithAd("${adGainSplashLoader.simpleName}___onSplashAdClose", loadAd)
        adGainSplashLoader.splashListener?.onAdClose()
    }

    override fun onSplashAdLoadFail(error: AdError?) {
        AdLogUtils.logWarnWithAd("${adGainSplashLoader.simpleName}___onSplashLoadFail___code=${error?.errorCode},message=${error?.message}", loadAd)
        // Fully qualified to tell it apart from the imported SDK AdError. A null error yields the
        // code "null".
        adGainSplashLoader.adError = com.teltalor.sdk.loadAd.model.AdError(error?.errorCode.toString(), error?.message)
        // The failure pair still carries the loader, so the receiver can read adError from it.
        adGainSplashLoader.loadCallBack?.invoke(Pair.create(false, adGainSplashLoader))
    }
}
