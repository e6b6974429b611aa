/*
 * Each load call replaces splashAd with a new SDK ad, so only the latest request is kept.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.adgain.sdk.api.AdRequest
import com.adgain.sdk.api.SplashAd
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Loads an AdGain splash. Results reach loadCallBack through AdgainSplashListener as (success,
 * loader) pairs; showAd shows the cached ad in the app's container.
 */
class AdGainSplashLoader(val loadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    val simpleName = "loadSplash___Adgain"
    var splashAd: SplashAd? = null
        private set

    fun load(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        val adRequest = AdRequest.Builder()
            .setCodeId(loadAd.codeId)
            .build()
        // The listener gets this loader so that it can set price and adError and call
        // loadCallBack.
        splashAd = SplashAd(adRequest, AdgainSplashListener(this, loadAd))
        splashAd?.loadAd()
    }

    override fun isAdReady(): Boolean {
        // False before the first load, while splashAd is still null.
        return splashAd?.isReady == true
    }

    override fun showAd() {
        // Nothing is shown until the app sets adContainer.
        adContainer?.let { splashAd?.showAd(it) }
    }
}
