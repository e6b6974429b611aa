/*
 * Relays a Stars interstitial's callbacks to a ZcInterstitialLoader. onAdSucceed and onAdFailed
 * settle the load through mLoadCallBack, while exposure, click and close go to
 * interstitialListener when it is set. Each event is logged under loader.simpleName against the
 * loadAd given at construction.
 */
package unnamed

import android.util.Pair
import com.starsads.core.bean.StarsAdError
import com.starsads.sa.api.SAAdInterstitial
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/** 星火插屏广告事件监听器 */
class StarsInterstitialEventListener(
    private val loader: ZcInterstitialLoader,
    private val loadAd: LoadAd?
) : SAAdInterstitial.SAInterstitialListener {
    override fun onAdClicked() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdClicked", loadAd)
        loader.interstitialListener?.onClick()
    }

    override fun onAdFailed(error: StarsAdError?) {
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onAdFailed" +
                    "___code=" + error?.code + ",message=" + error?.msg,
            loadAd
        )
        // With a null error, the code text becomes the string "null" and the message is null.
        loader.adError = AdError(error?.code.toString(), error?.msg)
        loader.mLoadCallBack.invoke(Pair.create(false, loader))
    }

    override fun onAdSucceed() {
        // A missing ad or ecpm gives 0; it is read before logging so the logged cpm matches.
        loader.price = loader.mInterstitialAD?.ecpm ?: 0
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onAdSucceed" +
                    (if (DebugConfig.isShowPrice()) "___cpm=" + loader.price + "___" else ""),
            loadAd
        )
        loader.mLoadCallBack.invoke(Pair.create(true, loader))
    }

    override fun onAdClose() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdClose", loadAd)
        loader.interstitialListener?.onAdClose()
    }

    override fun onAdExposure() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdExposure", loadAd)
        // Exposure is what counts as shown for the listener.
        loader.interstitialListener?.onShow()
    }
}
