/*
 * Bridges GDT unified banner callbacks to a GdtBannerLoader. onNoAD destroys the banner, stores
 * the error and reports false through loadCallBack. onADReceive stores the eCPM and reports true.
 * Exposure, close and click go to bannerListener when it is set. Leaving the application is only
 * logged.
 */
package unnamed

import android.util.Pair
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.comm.util.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 腾讯广点通Banner加载监听
 */
class QqBannerAdListener(private val loader: GdtBannerLoader, private val loadAd: LoadAd?) :
    UnifiedBannerADListener {
    override fun onNoAD(error: AdError?) {
        // The banner is destroyed before the failure is reported, but the mUnifiedBannerAd
        // reference itself is not cleared.
        loader.mUnifiedBannerAd?.destroy()
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onNoAD__errorCode=${error?.errorCode}__errorMsg=${error?.errorMsg}", loadAd)
        // Converts the GDT error into the SDK's AdError. With a null error, the code becomes the
        // string "null" and the message is null.
        loader.adError = com.teltalor.sdk.loadAd.model.AdError(error?.errorCode.toString(), error?.errorMsg)

        loader.loadCallBack.invoke(Pair.create(false, loader))
    }

    override fun onADReceive() {
        // A null banner gives a price of 0.
        loader.price = loader.mUnifiedBannerAd?.ecpm ?: 0
        if (DebugConfig.isShowPrice()) {
            AdLogUtils.logWarnWithAd(
                loader.simpleName + "___onADReceive" + "___cpm=" + loader.price + "___",
                loadAd
            )
        } else {
            AdLogUtils.logWarnWithAd(loader.simpleName + "___onADReceive", loadAd)
        }

        loader.loadCallBack.invoke(Pair.create(true, loader))
    }

    override fun onADExposure() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onADExposure", loadAd)
        loader.bannerListener?.onShow()
    }

    override fun onADClosed() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onADClosed", loadAd)
        loader.bannerListener?.onAdClose()
    }

    override fun onADClicked() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onADClicked", loadAd)
        loader.bannerListener?.onClick()
    }

    override fun onADLeftApplication() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onADLeftApplication", loadAd)
    }
}
