/*
 * Turns the SDK's interstitial load and render events into one load result on the loader.
 * onLoadSuccess stores the ad and its price, and onRenderSuccess attaches the interaction listener
 * and reports success. The rendered flag separates load-time failures, which report false through
 * the load callback, from failures after rendering, which go to interstitialListener as show
 * failures. The expected order is load success, then render success; onAdFail can arrive at any
 * point.
 */
package unnamed

import android.util.Pair

import com.meishu.sdk.core.ad.interstitial.InterstitialAd
import com.meishu.sdk.core.ad.interstitial.InterstitialAdLoadListener
import com.meishu.sdk.core.utils.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class MeishuInterstitialLoadListener(private val loader: MsInterstitialLoader, private val loadAd: LoadAd) :
    InterstitialAdLoadListener {
    /**
     * Set only in onRenderSuccess and never reset, so it decides how onAdFail is reported for this
     * listener's whole life.
     */
    private var rendered = false

    override fun onLoadSuccess(interstitialAd: InterstitialAd?) {
        AdLogUtils.logWarnWithAd("${loader.getLoadTag()}___onLoadSuccess", loadAd)
        // The ad is stored so that onRenderSuccess can attach the listener to it through the
        // loader.
        loader.setInterstitialAd(interstitialAd)
        // A missing ad, data or price is recorded as 0.
        loader.price = interstitialAd?.data?.price ?: 0
    }

    override fun onRenderSuccess(interstitialAd: InterstitialAd?) {
        AdLogUtils.logWarnWithAd("${loader.getLoadTag()}___onRenderSuccess", loadAd)
        // Reads the ad stored by onLoadSuccess, not the parameter; if that ad was null, the safe
        // call skips attaching and success is still reported.
        loader.getInterstitialAd()?.setInteractionListener(MeishuInterstitialListener(loader, loadAd))
        rendered = true
        // Success is reported only after render, not in onLoadSuccess, so loadCallBack fires with
        // the interaction listener already attached.
        loader.getLoadCallBack().invoke(Pair.create(true, loader))

    }

    override fun onAdFail(interstitialAd: InterstitialAd?, adError: AdError?, extra: Int) {
        AdLogUtils.logWarnWithAd("${loader.getLoadTag()}___onAdFail___code=${adError?.code},msg=${adError?.message}", loadAd)
        // Before render success this is a render failure and fails the load; afterwards it is
        // passed on as a show failure.
        if (!rendered) return onLoadFail(adError)
        // No load callback is made here, so a load that has already been reported as a success is
        // never reported again as a failure.
        loader.interstitialListener?.onShowFail("${loader.getLoadTag()}___onAdFail___code=${adError?.code},msg=${adError?.message}")

    }

    override fun onLoadFail(adError: AdError?) {
        AdLogUtils.logWarnWithAd("${loader.getLoadTag()}___onLoadFail___code=${adError?.code},msg=${adError?.message}", loadAd)
        // A null error gives the code string "null".
        loader.adError = com.teltalor.sdk.loadAd.model.AdError(adError?.code.toString(), adError?.message)
        // The error is stored before the callback runs, so the receiver can read it from the
        // loader.
        loader.getLoadCallBack().invoke(Pair.create(false, loader))
    }
}
