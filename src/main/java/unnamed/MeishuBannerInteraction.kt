/*
 * Forwards the SDK's banner interaction events to the app. Each handler first logs the event under
 * the loader's simpleName with the LoadAd, then reads bannerListener at that moment.
 */
package unnamed

import com.meishu.sdk.core.loader.InteractionListener
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 美数横幅广告互动回调: click, close and exposure (as onShow) go to the loader's banner listener
 * when it is set.
 */
class MeishuBannerInteraction(private val loader: MsBannerLoader, private val loadAd: LoadAd) :
    InteractionListener {
    override fun onAdClicked() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClicked", loadAd)
        // A null bannerListener means the event is only logged, for close and exposure as well.
        loader.bannerListener?.onClick()
    }

    override fun onAdClosed() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClosed", loadAd)
        loader.bannerListener?.onAdClose()
    }

    override fun onAdExposure() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdExposure", loadAd)
        loader.bannerListener?.onShow()
    }
}
