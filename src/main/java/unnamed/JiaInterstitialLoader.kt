/*
 * Readiness, showing and closing all go through the controller proxy of templateAd. Each becomes
 * false or a no-op while that ad or its proxy is null. load stores loadAd, builds parameters with
 * mute, shake and load timeout options, and hands them to the SDK singleton together with a
 * JiaInterstitialListener.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.jiaads.advista.mob.ad.TemplateAd
import com.jiaads.advista.sdk.AdLoadParams
import com.jiaads.advista.sdk.AdvistaSdk
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Loads an Advista interstitial. JiaInterstitialListener stores the ad in templateAd and
 * reports the load once its resources are ready; it is ready while the ad's controller says so.
 */
class JiaInterstitialLoader(val loadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    val simpleName = "loadInterstitial___AdVista"
    var templateAd: TemplateAd? = null

    override fun isAdReady(): Boolean {
        // A null ad, a null proxy or a null isReady all give false.
        return templateAd?.adControllerProxy?.isReady ?: false
    }

    override fun showAd() {
        templateAd?.adControllerProxy?.showAd()
    }

    fun load(context: Context, loadAd: LoadAd) {
        // The context must be an Activity; any other Context makes this cast throw.
        val activity = context as Activity
        this.loadAd = loadAd
        // Sound is muted only when videoMuted is exactly 1; null or any other value leaves it on.
        // A null enableShake turns shake off.
        val loadParams = AdLoadParams.Builder()
            .setSposId(loadAd.codeId)
            .setMute(loadAd.videoMuted == 1)
            .setShakeButton(loadAd.enableShake ?: false)
            .setLoadTimeOut(5000)
            .build()
        AdvistaSdk.getInstance().loadInterstitialAd(activity, loadParams, JiaInterstitialListener(this, loadAd))
    }

    override fun destroy() {
        // closeAd runs through the proxy before the reference is dropped, so isAdReady returns
        // false afterwards.
        templateAd?.adControllerProxy?.closeAd()
        templateAd = null
    }
}
