/*
 * Loads a Sigmob interstitial and reports the outcome through mLoadCallBack, using a
 * SigmobInterstitialListener bound to this loader and its LoadAd. mInterstitialAd is kept so that
 * isAdReady, showAd and destroy act on the same ad.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest
import com.teltalor.sdk.loadAd.model.LoadAd

class SigmobInterstitialLoader(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    private var mContext: Activity? = null

    private val simpleName = "loadInterstitial___Sigmob"

    var mInterstitialAd: WindNewInterstitialAd? = null

    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd("${getSimpleName()}___isReady=${mInterstitialAd?.isReady}", getLoadAd())

        // The elvis operator binds before &&, so a null ad gives false. Otherwise isReady decides.
        return mInterstitialAd?.run {
            isReady
        }?:false && mInterstitialAd != null
    }

    override fun showAd() {
        mInterstitialAd?.show(null)
    }
    fun getLoadCallBack(): ((Pair<Boolean, BaseAdLoader>) -> Unit)? {
        return mLoadCallBack
    }

    fun loadInterstitialAd(context: Context, loadAd: LoadAd) {
        // Throws ClassCastException unless the context is an Activity.
        mContext = context as Activity
        setLoadAd(loadAd)
        val adRequest = WindNewInterstitialAdRequest(loadAd.codeId, "", null)
        mInterstitialAd = WindNewInterstitialAd(adRequest)
        // The listener is attached before loadAd so that load events reach it.
        mInterstitialAd?.setWindNewInterstitialAdListener(SigmobInterstitialListener(this,loadAd))
        mInterstitialAd?.run {
            loadAd()
        }
    }

    fun getSimpleName(): String {
        return simpleName
    }

    override fun destroy() {
        mInterstitialAd?.destroy()
        // Nulling the field makes isAdReady return false and showAd do nothing afterwards.
        mInterstitialAd = null
    }
}
