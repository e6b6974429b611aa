/*
 * Adapts banner SDK callbacks for FunLinkBannerLoader, tagging each log line with the loader's
 * getLoadTag and this LoadAd. The load outcome is stored on the loader before loadCallBack
 * receives the Pair.
 */
package unnamed

import android.util.Pair
import android.view.View
import com.fl.saas.adx.base.exception.FLError
import com.fl.saas.adx.base.interfaces.AdViewBannerListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * FunLink banner events: the received view and the load result go to the loader, display, click
 * and close to its bannerListener.
 */
class FunLinkBannerListener(private val loader: FunLinkBannerLoader, private val loadAd: LoadAd) : AdViewBannerListener {

    override fun onReceived(view: View?) {
        // The received view is stored before success is reported, so the callback's receiver can
        // use it at once.
        loader.setBannerView(view)
        // The price comes from the loader's banner object, not from the view passed in; a null
        // banner or ecpm gives 0.
        loader.price = loader.getBanner()?.ecpm ?: 0
        AdLogUtils.logWarnWithAd("${loader.getLoadTag()}___onReceived${if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else ""}", loadAd)
        loader.getLoadCallBack().invoke(Pair.create(true, loader))
    }

    override fun onAdFailed(error: FLError?) {
        AdLogUtils.logWarnWithAd("${loader.getLoadTag()}___onAdFailed___code=${error?.code},message=${error?.msg}", loadAd)
        // A null error becomes the code string "null" with a null message.
        loader.adError = AdError(error?.code.toString(), error?.msg)
        loader.getLoadCallBack().invoke(Pair.create(false, loader))
    }

    override fun onAdDisplay() {
        AdLogUtils.logWarnWithAd("${loader.getLoadTag()}___onAdDisplay", loadAd)
        // Display, click and close are dropped while bannerListener is null.
        loader.bannerListener?.onShow()
    }

    override fun onAdClick(extra: String?) {
        AdLogUtils.logWarnWithAd("${loader.getLoadTag()}___onAdClick", loadAd)
        // The click's extra string is not forwarded.
        loader.bannerListener?.onClick()
    }

    override fun onAdClose() {
        AdLogUtils.logWarnWithAd("${loader.getLoadTag()}___onAdClose", loadAd)
        loader.bannerListener?.onAdClose()
    }
}
