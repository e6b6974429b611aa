/*
 * Loads one SDK interstitial ad behind BaseAdLoader. load builds the ad for the given Activity
 * with the codeId from LoadAd and attaches a FlInterstitialListener bound to this loader, which
 * receives the result. isAdReady and showAd work on the built ad. destroy releases it, so both are
 * inert until the next load.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair

import com.fl.saas.adx.api.FLInterstitial
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * FunLink interstitial loader; the results arrive through FlInterstitialListener.
 */
class FlInterstitialLoader(val loadCallBack: ((Pair<Boolean, BaseAdLoader>) -> Unit)?) : BaseAdLoader() {

    val simpleName = "loadInterstitial___FunLink"

    var interstitial: FLInterstitial? = null

    override fun isAdReady(): Boolean = interstitial?.isReady == true

    override fun showAd() {
        // Nothing is shown when either the base loader's activity or the ad is null.
        activity?.let { interstitial?.show(it) }
    }

    fun load(context: Context, loadAd: LoadAd) {
        // loadAd is kept on the loader before the request starts, so it is already in place when
        // callbacks arrive.
        this.loadAd = loadAd
        // The cast throws ClassCastException when context is not an Activity.
        interstitial = FLInterstitial.Builder(context as Activity)
            .setKey(loadAd.codeId)
            .setInterstitialListener(FlInterstitialListener(this, loadAd))
            .build()
        interstitial?.requestInterstitial()
    }

    override fun destroy() {
        interstitial?.destroy()
        interstitial = null
    }
}
