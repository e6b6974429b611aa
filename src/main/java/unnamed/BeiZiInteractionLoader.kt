/*
 * Each load replaces interstitialAd with a new SDK ad. destroy frees it and clears the reference,
 * after which isAdReady returns false. showAd needs both a loaded ad and the activity the app sets
 * on the base class.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.beizi.fusion.InterstitialAd
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Loads a BeiZi interstitial ad. BeiziInterstitialListener reports the result to loadCallBack as
 * (success, loader) pairs and passes display events to the interstitial listener.
 */
class BeiZiInteractionLoader(val loadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    val simpleName = "loadInterstitial___BeiZi"

    var interstitialAd: InterstitialAd? = null

    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd("${simpleName}___isReady=${interstitialAd?.isValid}", loadAd)
        // isValid is read through a safe call, so only an explicit true counts as ready.
        return interstitialAd?.isValid == true
    }

    override fun showAd() {
        // Nothing is shown without an activity.
        activity?.let {
            interstitialAd?.showAd(it)
        }
    }

    fun load(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        interstitialAd = InterstitialAd(context, loadAd.codeId, BeiziInterstitialListener(this, loadAd), 5000)
        interstitialAd?.loadAd()
    }

    override fun destroy() {
        interstitialAd?.destroy()
        interstitialAd = null
    }
}
