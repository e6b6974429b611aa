/*
 * Maps Stars banner events onto a StarsBannerLoader. Success sets the loader's price from the
 * banner's ecpm and reports true through the load callback. Failure records an AdError and reports
 * false. Click, exposure and close go to the optional bannerListener.
 */
package unnamed

import android.util.Pair
import com.starsads.core.bean.StarsAdError
import com.starsads.sa.api.SAAdBanner
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class StarsBannerListener constructor(private val loader: StarsBannerLoader, private val loadAd: LoadAd) :  SAAdBanner.SABannerListener {
    override fun onAdClicked() {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onAdClicked", loadAd)
        loader.bannerListener?.onClick()

    }

    override fun onAdClose() {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onAdClose", loadAd)
        loader.bannerListener?.onAdClose()
    }

    override fun onAdExposure() {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onAdExposure", loadAd)
        loader.bannerListener?.onShow()
    }

    override fun onAdFailed(error: StarsAdError?) {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onAdFailed___code=${error?.code},message=${error?.msg}", loadAd)
        // The string template turns a null error or a null code into the text "null" in the
        // AdError code.
        loader.setAdError(AdError("${error?.code}", error?.msg))
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }

    override fun onAdSucceed() {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onAdSucceed", loadAd)
        // The price is set before the success callback runs; a null banner or a null ecpm gives 0.
        loader.price = loader.getBannerAd()?.ecpm ?: 0
        loader.getLoadCallBack()?.invoke(Pair.create(true, loader))
    }
}
