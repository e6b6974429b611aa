/*
 * Loads an Advista splash ad and shows it in the container held by BaseAdLoader. load records the
 * LoadAd and starts the SDK request with a new JiaSplashListener. That listener stores templateAd
 * and price and calls loadCallBack, after which isAdReady and showAd work on the stored ad and
 * release closes it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.jiaads.advista.mob.ad.TemplateAd
import com.jiaads.advista.sdk.AdLoadParams
import com.jiaads.advista.sdk.AdvistaSdk
import com.teltalor.sdk.loadAd.model.LoadAd

class JiaSplashLoader(
    loadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit
) :
    BaseAdLoader() {

    // Log prefix, also read by the load listener
    val simpleName: String = "loadSplash___AdVista"

    /**
     * The constructor's callback is kept here and read by JiaSplashListener; the private setter
     * keeps code outside the class from replacing it.
     */
    var loadCallBack = loadCallBack
        private set
    private var mContext: Activity? = null
    var templateAd: TemplateAd? = null

    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd(
            "${simpleName}___isReady=${templateAd?.adControllerProxy?.isReady}",
            getLoadAd()
        )
        // A null templateAd makes the safe-call chain fall back to false, so this stays false
        // until an ad has been stored.
        return (templateAd?.adControllerProxy?.isReady ?: false) && templateAd != null
    }

    override fun showAd() {
        // When no container is set, nothing is shown and no error is raised.
        getAdContainer()?.let {
            templateAd?.adControllerProxy?.showAd(it)
        }
    }

    fun load(context: Context, loadAd: LoadAd) {
        // The cast throws ClassCastException for a non-Activity context.
        this.mContext = context as Activity
        setLoadAd(loadAd)
        // Mute is on only when videoMuted equals 1, and a null enableShake turns the shake button
        // off.
        val loadParams: AdLoadParams =
            AdLoadParams.Builder().setSposId(loadAd.codeId) //广告位
                .setMute(getLoadAd()?.videoMuted == 1) //静音配置
                .setShakeButton(getLoadAd()?.enableShake ?: false) //摇一摇交互配置
                .setLoadTimeOut(5_000).build()
        AdvistaSdk.getInstance().loadSplashAd(
            this.mContext,
            loadParams,
            JiaSplashListener(this, loadAd)
        )
    }


    /**
     * After closing, templateAd is null, so isReady returns false until the next load.
     */
    override fun release() {
        templateAd?.adControllerProxy?.closeAd()
        templateAd = null
    }
}
