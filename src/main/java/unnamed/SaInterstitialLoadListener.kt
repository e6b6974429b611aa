/*
 * Adapts the SA interstitial load callbacks to an SAInterstitialLoader. A delivered ad is stored
 * on the loader with its parsed ecpm as price. A null ad or an SDK error stores adError instead.
 * Each outcome then reaches the loader's load callback as a Pair of success flag and loader.
 */
package unnamed

import android.util.Pair
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAd
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAdLoadListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class SaInterstitialLoadListener(
    private val loader: SAInterstitialLoader,
    private val loadAd: LoadAd,
) : SAInterstitialAdLoadListener {
    override fun onInterstitialAdLoad(saInterstitialAd: SAInterstitialAd?) {
        if (saInterstitialAd != null) {
            loader.mSAInterstitialAd = saInterstitialAd
            // ecpm arrives as text: "120" becomes 120, null becomes 0, and text that is not a
            // whole number, such as "1.5", makes toInt throw NumberFormatException.
            loader.price = (saInterstitialAd.ecpm ?: "0").toInt()
            AdLogUtils.logWarnWithAd(
                loader.simpleName + "___onInterstitialAdLoad" + (if (DebugConfig.isShowPrice()) "___cpm=" + loader.price + "___" else ""),
                loadAd
            )
            loader.getLoadCallBack()?.invoke(Pair.create(true, loader))
        } else {
            AdLogUtils.logWarnWithAd(
                loader.simpleName + "___onInterstitialAdLoad___广告加载失败",
                loadAd
            )
            // A null ad has no SDK code, so both code and message come from ErrorCodeEnum.
            loader.adError =
                AdError(
                    ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(),
                    ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.content
                )
            loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
        }
    }

    override fun onError(errorCode: Int, message: String?) {
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onError___code=" + errorCode + ",message=" + message,
            loadAd
        )
        // Unlike the null-ad case, the SDK's own code and message are kept.
        loader.adError = AdError(errorCode.toString(), message)
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }

    /**
     * Empty, so success is reported as soon as the ad object arrives, not when its resources
     * finish loading.
     */
    override fun onResourceLoad() {
    }
}
