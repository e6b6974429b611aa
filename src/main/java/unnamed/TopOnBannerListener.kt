/*
 * Relays TopOn banner events to a TopOnBannerLoader. Each event is logged with the LoadAd. A load
 * result goes to the loader's optional loadCallBack as a Pair of a success flag and the loader.
 * Click, show and close events reach its optional bannerListener. Auto-refresh results are only
 * logged.
 */
package unnamed

import android.util.Pair
import com.anythink.banner.api.ATBannerListener
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.teltalor.sdk.loadAd.bannerAd.AdBannerListener
import com.teltalor.sdk.loadAd.model.LoadAd

class TopOnBannerListener(val loader: TopOnBannerLoader,val loadAd: LoadAd) : ATBannerListener {
    override fun onBannerAutoRefreshFail(error: AdError?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onBannerAutoRefreshFail",loadAd)
    }

    override fun onBannerAutoRefreshed(adInfo: ATAdInfo?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onBannerAutoRefreshed",loadAd)
    }

    override fun onBannerClicked(adInfo: ATAdInfo?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onBannerClicked",loadAd)
        loader.bannerListener?.onClick()
    }

    override fun onBannerClose(adInfo: ATAdInfo?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onBannerClose",loadAd)
        loader.bannerListener?.onAdClose()
    }

    override fun onBannerFailed(error: AdError?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onBannerFailed___code=${error?.code},msg=${error?.desc}",loadAd)
        // The SDK error's code and desc are copied into the module's own AdError. A null error
        // gives the code string "null".
        loader.adError = com.teltalor.sdk.loadAd.model.AdError(error?.code.toString(),error?.desc)
        loader.loadCallBack?.invoke(Pair.create(false, loader))

    }

    override fun onBannerLoaded() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onBannerLoaded",loadAd)
        // If checkAdStatus() returns null, the price keeps its earlier value. If only the ad info
        // is missing, the price becomes 0.
        loader.mBannerView?.checkAdStatus()?.let {
            // The price is the eCPM in RMB cents.
            loader.price = it.atTopAdInfo?.getEcpm(ATAdConst.CURRENCY.RMB_CENT)?.toInt() ?: 0
        }
        // Success is reported even when no price could be read.
        loader.loadCallBack?.invoke(Pair.create(true, loader))
    }

    override fun onBannerShow(adInfo: ATAdInfo?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onBannerShow",loadAd)
        loader.bannerListener?.onShow()
    }
}
