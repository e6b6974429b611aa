/*
 * Relays AdView interstitial events to a KuaiyouInterstitialLoader. A failed receive records an
 * AdError with a fixed ErrorCodeEnum code and the SDK's text, then reports false. Readiness sets
 * the loader's price and reports true. Display, click and close go to the optional
 * interstitialListener.
 */
package unnamed

import android.util.Pair
import com.kuaiyou.open.interfaces.AdViewInstlListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class KuaiyouInterstitialListener constructor(private val loader: KuaiyouInterstitialLoader, val loadAd: LoadAd) :  AdViewInstlListener {
    override fun onAdFailedReceived(error: String?) {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onAdFailedReceived___error=${error}", loadAd)
        loader.setAdError(AdError(ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(), error))
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }

    override fun onAdReady() {
        // The price falls back to 0 when getInstlManagerAd() or its price is null.
        loader.price = loader.getInstlManagerAd()?.price?.toInt() ?: 0
        // The cpm appears in the log only when DebugConfig.isShowPrice() is true.
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onAdReady${if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else ""}", loader.loadAd)
        loader.getLoadCallBack()?.invoke(Pair.create(true, loader))
    }

    /**
     * Receipt only logs; success is reported at onAdReady, after the price has been set.
     */
    override fun onAdReceived() {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onAdReceived", loader.loadAd)
    }

    override fun onAdClosed() {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onAdClosed", loader.loadAd)
        loader.interstitialListener?.onAdClose()
    }

    override fun onAdDisplayed() {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onAdDisplayed", loader.loadAd)
        loader.interstitialListener?.onShow()
    }

    override fun onAdClicked() {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onAdClicked", loader.loadAd)
        loader.interstitialListener?.onClick()
    }
}
