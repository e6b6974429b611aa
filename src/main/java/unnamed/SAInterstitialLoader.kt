/*
 * Loads an interstitial through an SAAllianceAd created for each load, and later shows it through
 * that same instance. loadAd sets the position id and mute flag and passes a
 * SaInterstitialLoadListener that holds this loader. isAdReady depends on mSAInterstitialAd being
 * set. showAd attaches a SaInterstitialListener before asking the SDK to show.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.alliance.ssp.ad.api.SAAllianceAd
import com.alliance.ssp.ad.api.SAAllianceAdParams
import com.alliance.ssp.ad.api.SAAllianceAdSdk
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAd
import com.teltalor.sdk.loadAd.model.LoadAd

class SAInterstitialLoader(
    private val mLoadCallBack: ((Pair<Boolean, BaseAdLoader>) -> Unit)
) : BaseAdLoader() {
    val simpleName = "loadInterstitial___YouT"
    private var mContext: Activity? = null

    var mSAInterstitialAd: SAInterstitialAd? = null

    private var mSAAllianceAdSdk: SAAllianceAd? = null

    fun getLoadCallBack(): ((Pair<Boolean, BaseAdLoader>) -> Unit) {
        return mLoadCallBack
    }

    fun loadAd(context: Context, loadAd: LoadAd) {
        mContext = context as Activity
        this.loadAd = loadAd

        val params = SAAllianceAdParams().also {
            it.setPosId(loadAd.codeId)
            // Mute is on only when videoMuted equals 1. Any other value, or null, leaves it off.
            it.setMute(getLoadAd()?.videoMuted == 1)
        }
        mSAAllianceAdSdk = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd(mContext)

        mSAAllianceAdSdk?.loadSAInterstitialAd(params, SaInterstitialLoadListener(this, loadAd))

    }

    override fun destroy() {
        mSAInterstitialAd?.destroy()
        mSAInterstitialAd = null
    }

    override fun isAdReady(): Boolean {
        return mSAInterstitialAd != null
    }

    override fun showAd() {
        mSAInterstitialAd?.let {
            it.setInterstitialAdInteractionListener(SaInterstitialListener(this))
        }

        // Showing is skipped when getActivity() returns null.
        getActivity()?.let { mSAAllianceAdSdk?.showInterstitial(it) }
    }
}
