/*
 * Bridges the TopOn/Anythink interstitial callbacks to a TopOnInterstitialLoader. Load success
 * sets the price from the ad status and reports true through the load callback. Load failure
 * stores an AdError and reports false. Click, show and close are forwarded to the loader's
 * interstitialListener. Video start and end are only logged, and a video error is forwarded as a
 * show failure.
 */
package unnamed

import android.util.Pair

import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialListener
import com.teltalor.sdk.loadAd.model.LoadAd

class AnythinkInterstitialListener(
    private val loader: TopOnInterstitialLoader,
    private val loadAd: LoadAd
) : ATInterstitialListener {
    override fun onInterstitialAdLoaded() {
        // If the interstitial or its status is missing, the price keeps its earlier value. If only
        // the ad info or eCPM is missing, the price becomes 0.
        loader.getInterstitial()?.checkAdStatus()?.let {
            // The eCPM is read in RMB cents and truncated to an Int.
            loader.price = it.atTopAdInfo?.getEcpm(ATAdConst.CURRENCY.RMB_CENT)?.toInt() ?: 0
        }
        AdLogUtils.logWarnWithAd(
            "${loader.getLoadTag()}___onAdLoaded${if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else ""}",
            loadAd
        )
        loader.getLoadCallBack()?.invoke(Pair.create(true, loader))
    }


    override fun onInterstitialAdLoadFail(error: AdError?) {
        AdLogUtils.logWarnWithAd("${loader.getLoadTag()}___onNoAdError___code=${error?.code},msg=${error?.desc}", loadAd)
        loader.adError =
            com.teltalor.sdk.loadAd.model.AdError(
                error?.code.toString(),
                error?.desc
            )
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }

    override fun onInterstitialAdClicked(adInfo: ATAdInfo) {
        AdLogUtils.logWarnWithAd("${loader.getLoadTag()}___onInterstitialAdClicked", loadAd)
        // Each event is forwarded only if a listener has been set; otherwise it is just logged.
        loader.interstitialListener?.onClick()
    }

    override fun onInterstitialAdShow(adInfo: ATAdInfo) {
        AdLogUtils.logWarnWithAd("${loader.getLoadTag()}___onInterstitialAdShow", loadAd)
        loader.interstitialListener?.onShow()
    }

    override fun onInterstitialAdClose(adInfo: ATAdInfo) {
        AdLogUtils.logWarnWithAd("${loader.getLoadTag()}___onInterstitialAdClose", loadAd)
        loader.interstitialListener?.onAdClose()
    }

    /**
     * Video start and end reach no listener.
     */
    override fun onInterstitialAdVideoStart(adInfo: ATAdInfo) {
        AdLogUtils.logWarnWithAd("${loader.getLoadTag()}___onInterstitialAdVideoStart", loadAd)
    }

    override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo) {
        AdLogUtils.logWarnWithAd("${loader.getLoadTag()}___onInterstitialAdVideoEnd", loadAd)
    }

    override fun onInterstitialAdVideoError(error: AdError?) {
        AdLogUtils.logWarnWithAd(
            "${loader.getLoadTag()}___onInterstitialAdVideoError___code=${error?.code},msg=${error?.desc}",
            loadAd
        )
        // A playback error is reported as a show failure, not a load failure, so the load callback
        // is not called again.
        loader.interstitialListener
            ?.onShowFail("onInterstitialAdVideoError___code=${error?.code},msg=${error?.desc}")
    }
}
