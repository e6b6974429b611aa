/*
 * Turns Kuaiyou banner callbacks into loader state and outward events. A received ad sets price
 * from the loader's bannerManager and a failure sets adError. Both then call the loader's optional
 * loadCallBack with a Pair of the outcome and the loader. Display, click and close go to
 * bannerListener when one is set.
 */
package unnamed

import android.util.Pair
import com.kuaiyou.open.interfaces.AdViewBannerListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * The loader supplies both the state being written and the listeners being called; loadAd is the
 * request this listener was built for.
 */
class KuaiyouBannerListener(private val loader: KuaiyouBannerLoader, private val loadAd: LoadAd) : AdViewBannerListener {

    override fun onAdReceived() {
        // Price comes from bannerManager through toInt. It is 0 when the manager or the price is
        // missing.
        loader.price = loader.bannerManager?.price?.toInt() ?: 0
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdReceived${if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else ""}",
            loader.loadAd
        )
        // Success is reported once per received ad. Nothing is reported when loadCallBack is null.
        loader.loadCallBack?.invoke(Pair.create(true, loader))
    }

    override fun onAdFailedReceived(error: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdFailedReceived___error=${error}", loadAd)
        // The SDK gives only a message, so every failure uses the fixed load-fail code from
        // ErrorCodeEnum.
        loader.adError = AdError(ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(), error)
        loader.loadCallBack?.invoke(Pair.create(false, loader))
    }

    override fun onAdDisplayed() {
        // Show, click and close logs use loader.loadAd, while the failure log uses the
        // constructor's loadAd.
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdDisplayed", loader.loadAd)
        loader.bannerListener?.onShow()
    }

    override fun onAdClicked() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClicked", loader.loadAd)
        loader.bannerListener?.onClick()
    }

    override fun onAdClosed() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClosed", loader.loadAd)
        // The close is only forwarded; the banner manager is destroyed by the loader's destroy,
        // not here.
        loader.bannerListener?.onAdClose()
    }
}
