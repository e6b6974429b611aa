/*
 * Loads a Kuaishou splash ad for a LoadAd and later shows it full-screen in the loader's
 * container. load stores the context and LoadAd, then asks KsAdSDK for a splash ad with shake
 * disabled; KsSplashAdListener receives the result. Readiness depends only on mKssplashAd being
 * set, so showAd must run after a successful load.
 */
package unnamed

import android.content.Context
import android.util.Pair
import android.view.View
import android.view.ViewGroup

import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd
import com.kwad.sdk.api.model.SplashAdExtraData
import com.teltalor.sdk.loadAd.model.LoadAd

class KsSplashAdLoader(val mLoadCallBack: ((Pair<Boolean, BaseAdLoader>) -> Unit)) : BaseAdLoader() {
    var simpleName: String = "loadSplash___Ks"

    var mKssplashAd: KsSplashScreenAd? = null
    private var adView: View? = null
    private var mContext: Context?=null
    override fun isAdReady(): Boolean {
        // Readiness is a plain null check on the stored splash ad.
        mKssplashAd?.let { return true }
        return false
    }

    fun load(context: Context, loadAd: LoadAd) {
        this.mContext=context
        this.setLoadAd(loadAd)
        // The LoadAd is stored first, so it is the instance just passed in that gets read back
        // here.
        getLoadAd()
            ?.let {
                val splashAdExtraData = SplashAdExtraData()
                splashAdExtraData.setDisableShakeStatus(true)
                // A null codeId becomes an empty string, and toLong throws NumberFormatException
                // for that value or any non-numeric id.
                val scene = KsScene.Builder((it.codeId ?: "").toLong()).setSplashExtraData(splashAdExtraData).build()
                KsAdSDK.getLoadManager().loadSplashScreenAd(scene, KsSplashAdListener(this, loadAd))
            }
    }

     override fun showAd() {
        // The view is built with the loader's activity and a KsSplashInteractionListener bound to
        // this loader.
        adView = mKssplashAd?.getView(activity, KsSplashInteractionListener(this))
        adView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        adContainer?.addView(adView)
    }

    /**
     * destroy only drops references; it does not remove an added view from adContainer.
     */
    override fun destroy() {
        mKssplashAd = null
        adView = null
    }
}
