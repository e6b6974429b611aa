/*
 * Loads a Stars splash ad for a code id and shows it in the framework's container. load() casts
 * the context to Activity, throwing ClassCastException otherwise. It then creates the splash,
 * attaches StarsSplashCallback with this loader, and starts loading. isAdReady() only checks that
 * the ad object exists. showAd() does nothing without a container, and destroy() releases the ad
 * and clears it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.starsads.sa.api.SAAdManager
import com.starsads.sa.api.SAAdSplash
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * ZC (Stars) splash loader; the results arrive through StarsSplashCallback.
 */
class ZcSplashLoader(val loadCallBack: ((Pair<Boolean, BaseAdLoader>) -> Unit)?) : BaseAdLoader() {

    val simpleName = "loadSplash___ZC"

    var splashAd: SAAdSplash? = null

    override fun isAdReady(): Boolean = splashAd != null

    override fun showAd() {
        adContainer?.let { splashAd?.show(it) }
    }

    fun load(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        splashAd = SAAdManager.createSplashAd(context as Activity, loadAd.codeId)
        splashAd?.setADListener(StarsSplashCallback(this, loadAd))
        splashAd?.load()
    }

    override fun destroy() {
        splashAd?.destroy()
        splashAd = null
    }
}
