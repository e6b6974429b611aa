/*
 * Turns the Adgain interstitial SDK callbacks into the loader's own signals. Load outcomes go to
 * the loader's load callback as a Pair of success flag and loader. Show, click and close events go
 * to loader.interstitialListener. Before each load callback the listener writes price or adError
 * on the loader, so whoever receives the Pair can read them there.
 */
package unnamed

import android.util.Pair
import com.adgain.sdk.api.AdError
import com.adgain.sdk.api.InterstitialAdListener
import com.teltalor.sdk.loadAd.model.LoadAd

class AdgainInterstitialListener(
    private val loader: AdgainInterstitialLoader,
    private val loadAd: LoadAd,
) : InterstitialAdListener {
    /**
     * Only logs; the success Pair is sent from onInterstitialAdLoadCached instead.
     */
    override fun onInterstitialAdLoadSuccess() {
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onRewardAdLoadSuccess",
            loadAd
        )
    }

    override fun onInterstitialAdPlayEnd() {
    }

    override fun onInterstitialAdClick() {
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onInterstitialAdClick",
            loadAd
        )
        loader.interstitialListener?.onClick()
    }

    override fun onInterstitialAdLoadError(err: AdError?) {
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onInterstitialAdLoadError___code=" + err?.errorCode + ",message=" + err?.message,
            loadAd
        )
        // With a null err, both parts become the text "null", since toString on a null value
        // yields that string.
        loader.adError = com.teltalor.sdk.loadAd.model.AdError(err?.errorCode.toString(), err?.message)
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }

    override fun onInterstitialAdLoadCached() {
        // Falls back to 0 when mInterstitialAd is null.
        loader.price = loader.mInterstitialAd?.bidPrice ?: 0
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onRewardAdLoadCached" + (if (DebugConfig.isShowPrice()) "___cpm=" + loader.price + "___" else ""),
            loadAd
        )
        loader.getLoadCallBack()?.invoke(Pair.create(true, loader))
    }

    override fun onInterstitialAdShow() {
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onInterstitialAdShow",
            loadAd
        )
        loader.interstitialListener?.onShow()
    }

    override fun onInterstitialAdClosed() {
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onInterstitialAdClosed",
            loadAd
        )
        loader.interstitialListener?.onAdClose()
    }

    override fun onInterstitialAdShowError(err: AdError?) {
        // Not logged; a null err gives "code=null,message=null".
        loader.interstitialListener?.onShowFail("code=" + err?.errorCode + ",message=" + err?.message)
    }
}
