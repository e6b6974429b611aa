/*
 * startLoad stores loadAd and the context as an Activity, builds a KsScene from codeId and asks
 * the Kuaishou load manager for an interstitial, with KsInterstitialLoadListener receiving the
 * result. showAd attaches KsInteractionListener and then shows the ad. destroy only drops the
 * stored ad, so isAdReady turns false afterwards.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.Pair
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Loads a Kuaishou interstitial. It counts as ready once an ad has been stored in mKsInterstitialAd.
 */
class KsInterstitialLoader(private val mLoadCallBack: ((Pair<Boolean, BaseAdLoader>) -> Unit)) : BaseAdLoader() {
    private var mContext: Activity? = null
    internal var mKsInterstitialAd: KsInterstitialAd? = null
    val simpleName: String = "loadInterstitial___Ks"
    val loadCallBack: ((Pair<Boolean, BaseAdLoader>) -> Unit)?
        get() = mLoadCallBack

    override fun showAd() {
        mKsInterstitialAd?.setAdInteractionListener(KsInteractionListener(this))
        // Landscape only when requestedOrientation equals SCREEN_ORIENTATION_LANDSCAPE; a null
        // activity gives false. Sound stays on unless videoMuted is 1, including when loadAd is
        // null.
        val playConfig: KsVideoPlayConfig = KsVideoPlayConfig.Builder().showLandscape(activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE).videoSoundEnable(loadAd?.videoMuted!=1).build()
        mKsInterstitialAd?.showInterstitialAd(activity, playConfig)
    }
    override fun isAdReady(): Boolean {
        return mKsInterstitialAd != null
    }

    fun startLoad(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        // The cast throws ClassCastException for a context that is not an Activity.
        mContext = context as Activity
        // A null codeId becomes 0L; a non-numeric codeId makes toLong throw NumberFormatException.
        val scene: KsScene = KsScene.Builder((loadAd.codeId ?: "0").toLong()).build()
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, KsInterstitialLoadListener(this, loadAd))
    }

    override fun destroy() {
        mKsInterstitialAd = null
    }
}
