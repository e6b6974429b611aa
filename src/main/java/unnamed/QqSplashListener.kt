/*
 * Relays Tencent splash ad events to a GdtSplashLoader and logs each one against the LoadAd.
 * onADLoaded and onNoAD settle the load through its loadCallBack. Show, click and dismiss go to
 * its splash listener. Tick and exposure events are only logged.
 */
package unnamed

import android.util.Pair
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class QqSplashListener(
    private val loader: GdtSplashLoader,
    private val loadAd: LoadAd
): SplashADListener {
    override fun onADPresent() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}__onADPresent", loadAd)
        loader.getSplashListener()?.onShow()
    }

    override fun onADClicked() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}__onADClicked", loadAd)
        loader.getSplashListener()?.onClick()
    }

    override fun onADTick(millis: Long) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}__onADTick__$millis", loadAd)
    }

    override fun onADExposure() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}__onADExposure", loadAd)

    }

    override fun onADDismissed() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onADDismissed", loadAd)
        loader.getSplashListener()?.onAdClose()
    }

    override fun onNoAD(error: AdError?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onNoAD__errorCode=${error?.errorCode}__errorMsg=${error?.errorMsg}", loadAd)
        // The error code is stringified, so a null error stores the code "null".
        loader.setAdError(com.teltalor.sdk.loadAd.model.AdError(error?.errorCode.toString(), error?.errorMsg))
        loader.loadCallBack.invoke(Pair.create(false, loader))
    }

    override fun onADLoaded(time: Long) {
        // Price is set from the splash ad's eCPM, or 0 when the ad or value is missing. This
        // happens before the success callback, so the price can be read there.
        loader.setPrice(loader.mSplashAD?.ecpm?:0)
        AdLogUtils.logWarnWithAd("${loader.simpleName}__onADLoaded${if (DebugConfig.isShowPrice()) "___cpm=${loader.getPrice()}___" else ""}",loadAd)
        loader.loadCallBack.invoke(Pair.create(true, loader))
    }

}
