package unnamed

import android.util.Pair
import com.kuaiyou.open.interfaces.AdViewBannerListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class KuaiyouBannerListener(private val bannerAd: KuaiyouBannerLoader, private val loadAd: LoadAd) : AdViewBannerListener {

    override fun onAdReceived() {
        // Price comes from bannerManager through toInt. It is 0 when the manager or the price is
        // missing.
        bannerAd.price = bannerAd?.bannerManager?.price?.toInt() ?: 0
        AdLogUtils.logWarnWithAd(
            "${bannerAd.simpleName}___onAdReceived${if (DebugConfig.isShowPrice()) "___cpm=${bannerAd.price}___" else ""}",
            bannerAd.loadAd
        )
        // Success is reported once per received ad. Nothing is reported when loadCallBack is null.
        bannerAd.loadCallBack?.invoke(Pair.create(true, bannerAd))
    }

    override fun onAdFailedReceived(error: String?) {
        AdLogUtils.logWarnWithAd("${bannerAd.simpleName}___onAdFailedReceived___error=${error}", loadAd)
        // The SDK gives only a message, so every failure uses the fixed load-fail code from
        // ErrorCodeEnum.
        bannerAd.adError = AdError(ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(), error)
        bannerAd.loadCallBack?.invoke(Pair.create(false, bannerAd))
    }

    override fun onAdDisplayed() {
        // Show, click and close logs use bannerAd.loadAd, while the failure log uses the
        // constructor's loadAd.
        AdLogUtils.logWarnWithAd("${bannerAd.simpleName}___onAdDisplayed", bannerAd.loadAd)
        bannerAd.bannerListener?.onShow()
    }

    override fun onAdClicked() {
        AdLogUtils.logWarnWithAd("${bannerAd.simpleName}___onAdClicked", bannerAd.loadAd)
        bannerAd.bannerListener?.onClick()
    }

    override fun onAdClosed() {
        AdLogUtils.logWarnWithAd("${bannerAd.simpleName}___onAdClosed", bannerAd.loadAd)
        bannerAd.bannerListener?.onAdClose()
    }
}
