package unnamed

import android.util.Pair
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class QqSplashListener(
    private val gdtSplashAd: GdtSplashLoader,
    private val loadAd: LoadAd
): SplashADListener {
    override fun onADPresent() {
        AdLogUtils.logWarnWithAd("${gdtSplashAd.simpleName}__onADPresent", loadAd)
        gdtSplashAd.getSplashListener()?.onShow()
    }

    override fun onADClicked() {
        AdLogUtils.logWarnWithAd("${gdtSplashAd.simpleName}__onADClicked", loadAd)
        gdtSplashAd.getSplashListener()?.onClick()
    }

    /**
     * Countdown ticks are only logged.
     */
    override fun onADTick(millis: Long) {
        AdLogUtils.logWarnWithAd("${gdtSplashAd.simpleName}__onADTick__$millis", loadAd)
    }

    /**
     * Exposure is only logged; showing is reported from onADPresent.
     */
    override fun onADExposure() {
        AdLogUtils.logWarnWithAd("${gdtSplashAd.simpleName}__onADExposure", loadAd)

    }

    override fun onADDismissed() {
        AdLogUtils.logWarnWithAd("${gdtSplashAd.simpleName}___onADDismissed", loadAd)
        gdtSplashAd.getSplashListener()?.onAdClose()
    }

    override fun onNoAD(e: AdError?) {
        AdLogUtils.logWarnWithAd("${gdtSplashAd.simpleName}___onNoAD__errorCode=${e?.errorCode}__errorMsg=${e?.errorMsg}", loadAd)
        // A null error gives the code string "null" and a null message.
        gdtSplashAd.setAdError(com.teltalor.sdk.loadAd.model.AdError(e?.errorCode.toString(), e?.errorMsg))
        gdtSplashAd.loadCallBack?.invoke(Pair.create(false, gdtSplashAd))
    }

    override fun onADLoaded(time: Long) {
        // The eCPM is stored before the success callback so receivers can read it; a missing value
        // becomes 0.
        gdtSplashAd.setPrice(gdtSplashAd.mSplashAD?.ecpm?:0)
        AdLogUtils.logWarnWithAd("${gdtSplashAd.simpleName}__onADLoaded${if (DebugConfig.isShowPrice()) "___cpm=${gdtSplashAd.getPrice()}___" else ""}",loadAd)
        gdtSplashAd.loadCallBack?.invoke(Pair.create(true, gdtSplashAd))
    }

}
