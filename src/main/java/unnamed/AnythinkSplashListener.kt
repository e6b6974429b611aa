/*
 * Turns splash SDK events into outcomes on a TopOnSplashLoader. Three paths end a load. If
 * onAdLoaded arrives without a timeout, it reads the ecpm as the price and reports success. If
 * onAdLoaded arrives with a timeout, or onNoAdError or onAdLoadTimeout fires, the listener stores
 * an AdError on the loader and reports failure. Show, click and dismiss events are logged and then
 * passed to the loader's splashListener.
 */
package unnamed

import android.util.Pair
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATAdInfo
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Bridges TopOn splash events to the TopOnSplashLoader. Load outcomes go to loadCallBack as
 * Pair(success, loader), and display events go to splashListener.
 */
class AnythinkSplashListener(
    private val loader: TopOnSplashLoader,
    private val loadAd: LoadAd
) : ATSplashAdListener {

    override fun onAdLoaded(timeout: Boolean) {
        // The SDK's timeout flag picks the branch. False reads the price and reports success. True
        // builds the timeout error and reports failure.
        if (!timeout) {
            val ad = loader.mSplashAd
            if (ad != null) {
                // If checkAdStatus returns null, price keeps whatever value it already had. If
                // atTopAdInfo is null, price falls to 0. The ecpm is requested in RMB cents and
                // narrowed with toInt.
                val statusInfo = ad.checkAdStatus()
                if (statusInfo != null) {
                    loader.price = statusInfo.atTopAdInfo?.getEcpm(ATAdConst.CURRENCY.RMB_CENT)?.toInt() ?: 0
                }
            }
            AdLogUtils.logWarnWithAd(
                "${loader.simpleName}___onAdLoaded${if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else ""}",
                loadAd
            )
            loader.getLoadCallBack()?.invoke(Pair.create(true, loader))
        } else {
            AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdLoaded___广告请求超时", loadAd)
            loader.apply {
                adError = ErrorCodeEnum.TYPE_LOAD_AD_TIMEOUT_ERROR.run {
                    AdError(code.toString(), content)
                }
            }
            loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
        }
    }

    override fun onNoAdError(atAdError: com.anythink.core.api.AdError?) {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onNoAdError___code=${atAdError?.code},msg=${atAdError?.desc}",
            loadAd
        )
        // A null atAdError gives the code "null" and a null message.
        loader.adError = AdError(atAdError?.code.toString(), atAdError?.desc)
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }

    override fun onAdShow(atAdInfo: ATAdInfo) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdShow", loadAd)
        loader.splashListener?.onShow()
    }

    override fun onAdClick(atAdInfo: ATAdInfo) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClick", loadAd)
        loader.splashListener?.onClick()
    }

    override fun onAdDismiss(atAdInfo: ATAdInfo, atSplashAdExtraInfo: ATSplashAdExtraInfo) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdDismiss", loadAd)
        loader.splashListener?.onAdClose()
    }

    /**
     * Reports the same timeout error as the timed-out branch of onAdLoaded. If both fire,
     * loadCallBack receives two failures.
     */
    override fun onAdLoadTimeout() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdLoadTimeout___广告请求超时", loadAd)
        loader.apply {
            adError = ErrorCodeEnum.TYPE_LOAD_AD_TIMEOUT_ERROR.run {
                AdError(code.toString(), content)
            }
        }
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }
}
