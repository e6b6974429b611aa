/*
 * Attached to one Domob splash ad. Each event is logged under the loader's tag with the LoadAd
 * given here, then forwarded. The listener is read at each event, so a listener set late still
 * catches later events.
 */
package unnamed

import com.domob.sdk.platform.interfaces.ad.DMTemplateAd
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 多盟开屏广告展示回调: show, click and close go to the loader's splash listener when it is set.
 */
class DomobSplashCallback(private val loader: DomobSplashLoader, private val loadAd: LoadAd) :
    DMTemplateAd.SplashAdListener {
    override fun onAdShow() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdShow", loadAd)
        loader.splashListener?.onShow()
    }

    override fun onAdClick() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClick", loadAd)
        loader.splashListener?.onClick()
    }

    override fun onAdClose() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClose", loadAd)
        loader.splashListener?.onAdClose()
    }
}
