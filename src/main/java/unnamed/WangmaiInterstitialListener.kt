/*
 * Translates one WmInterstitialLoader's Wangmai SDK callbacks into the framework. Every event is
 * first logged with the loader's simpleName and the LoadAd. A successful request writes the ecpm
 * into loader.price and reports Pair(true, loader); onNoAd fills adError and reports Pair(false,
 * loader). Click, exposure and close are only logged while the loader has no interstitialListener.
 */
package unnamed

import android.util.Pair

import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.interstitial.AdInterstitialListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.wangmai.common.Ilistener.XAdInterstitialListener

/**
 * Wangmai interstitial callbacks. onAdRequest and onNoAd settle loadCallBack, and UI events go to
 * interstitialListener when it is set.
 */
class WangmaiInterstitialListener(
    private val loader: WmInterstitialLoader,
    private val loadAd: LoadAd
): XAdInterstitialListener {

    /**
     * 广告拉取成功
     */
    override fun onAdRequest() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdRequest", loadAd)
        // ecpm is read when the request succeeds, falling back to 0 if the ad object or its ecpm
        // is missing.
        loader.price = loader.mWMAdInterstitialAd?.ecpm ?: 0
        // The price is stored before this call, so the receiver already sees it.
        loader.getLoadCallBack().invoke(Pair.create(true, loader))
    }

    /**
     * 广告加载失败
     *
     * @param error 失败原因
     */
    override fun onNoAd(error: String?) {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onNoAd___" + "error=" + error, loadAd)
        // The SDK supplies only a message, so the generic load-fail code is substituted to give
        // adError a code.
        loader.adError = AdError(ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(), error)
        loader.getLoadCallBack().invoke(Pair.create(false, loader))
    }

    //////////////////////////////////////////////////////////////////////////////
    // begin ///////////////////// UI相关回调/////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////

    /**
     * 广告位点击回调
     */
    override fun onClick() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onClick", loadAd)
        // The field is read once into a local, so the null check and the call use the same value.
        // Kotlin does not smart-cast another object's mutable property.
        val uiListener = loader.interstitialListener
        if (uiListener != null) {
            uiListener.onClick()
        }
    }

    /**
     * 广告位曝光回调
     */
    override fun onExposure() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onExposure", loadAd)
        // Same local-copy pattern as onClick, for the same reason.
        val uiListener = loader.interstitialListener
        if (uiListener != null) {
            // Exposure is reported to the listener as onShow.
            uiListener.onShow()
        }
    }

    /**
     * 广告位关闭
     */
    override fun onAdClose() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdClose", loadAd)
        // Same local-copy pattern; a close with no listener is only logged.
        val uiListener = loader.interstitialListener
        if (uiListener != null) {
            uiListener.onAdClose()
        }
    }
    ///////////////////// UI相关回调/////////////////////////////////////
}
