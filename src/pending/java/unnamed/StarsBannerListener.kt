package unnamed

import android.util.Pair
import com.starsads.core.bean.StarsAdError
import com.starsads.sa.api.SAAdBanner
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class StarsBannerListener constructor(private val loader: BannerAdLoader, private val loadAd: LoadAd) :  SAAdBanner.SABannerListener {
    override fun onAdClicked() {
        "${loader.simpleName}___onAdClicked".warnWithAd(loadAd)
        loader.bannerListener?.onClick()

    }

    override fun onAdClose() {
        "${loader.simpleName}___onAdClose".warnWithAd(loadAd)
        loader.bannerListener?.onAdClose()
    }

    override fun onAdExposure() {
        "${loader.simpleName}___onAdExposure".warnWithAd(loadAd)
        loader.bannerListener?.onShow()
    }

    /**
     * error may be null; its code and message then show as "null" in the log and in AdError.
     */
    override fun onAdFailed(error: StarsAdError?) {
        "${loader.simpleName}___onAdFailed___code=${error?.code},message=${error?.msg}".warnWithAd(loadAd)
        loader.setAdError(AdError("${error?.code}", error?.msg))
        loader.loadCallBack.invoke(Pair.create(false, loader))
    }

    override fun onAdSucceed() {
        "${loader.simpleName}___onAdSucceed".warnWithAd(loadAd)
        // ecpm is stored before success is reported, so the callback sees the price; a missing
        // bannerAd or ecpm stores 0.
        loader.setEcpm(loader.bannerAd?.ecpm ?: 0)
        loader.loadCallBack.invoke(Pair.create(true, loader))
    }
}
