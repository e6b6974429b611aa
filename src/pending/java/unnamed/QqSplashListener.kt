package unnamed

import android.util.Pair
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class QqSplashListener(
    private val gdtSplashAd: GdtSplashAd,
    private val loadAd: LoadAd
): SplashADListener {
    override fun onADPresent() {
        AdLogUtils.logWarnWithAd("${gdtSplashAd.getSimpleName()}__onADPresent", loadAd)
        gdtSplashAd.getSplashListener()?.onShow()
    }

    override fun onADClicked() {
        AdLogUtils.logWarnWithAd("${gdtSplashAd.getSimpleName()}__onADClicked", loadAd)
        gdtSplashAd.getSplashListener()?.onClick()
    }

    /**
     * Countdown ticks are only logged.
     */
    override fun onADTick(millis: Long) {
        AdLogUtils.logWarnWithAd("${gdtSplashAd.getSimpleName()}__onADTick__$millis", loadAd)
    }

    /**
     * Exposure is only logged; showing is reported from onADPresent.
     */
    override fun onADExposure() {
        AdLogUtils.logWarnWithAd("${gdtSplashAd.getSimpleName()}__onADExposure", loadAd)

    }

    override fun onADDismissed() {
        AdLogUtils.logWarnWithAd("${gdtSplashAd.getSimpleName()}___onADDismissed", loadAd)
        gdtSplashAd.getSplashListener()?.onAdClose()
    }

    override fun onNoAD(e: AdError?) {
        AdLogUtils.logWarnWithAd("${gdtSplashAd.getSimpleName()}___onNoAD__errorCode=${e?.errorCode}__errorMsg=${e?.errorMsg}", loadAd)
        // A null error gives the code string "null" and a null message.
        gdtSplashAd.setAdError(com.teltalor.sdk.loadAd.model.AdError(e?.errorCode.toString(), e?.errorMsg))
        gdtSplashAd.getLoadCallBack()?.invoke(Pair.create(false, gdtSplashAd))
    }

    override fun onADLoaded(time: Long) {
        // The eCPM is stored before the success callback so receivers can read it; a missing value
        // becomes 0.
        gdtSplashAd.setEcpm(gdtSplashAd.getSplashAd()?.eCPM?:0)
        AdLogUtils.logWarnWithAd("${gdtSplashAd.getSimpleName()}__onADLoaded${if (DebugConfig.isShowPrice()) "___cpm=${gdtSplashAd.getEcpm()}___" else ""}",loadAd)
        gdtSplashAd.getLoadCallBack()?.invoke(Pair.create(true, gdtSplashAd))
    }

}
