/*
 * load() must run first. It keeps the Activity and LoadAd, creates the SDK instance and starts the
 * request. showAd() then attaches SaRewardVideoInteractionListener to the stored ad and shows it
 * on the loader's activity. Readiness depends only on whether the load listener has stored an ad
 * through setAd.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.alliance.ssp.ad.api.SAAllianceAd
import com.alliance.ssp.ad.api.SAAllianceAdParams
import com.alliance.ssp.ad.api.SAAllianceAdSdk
import com.alliance.ssp.ad.api.reward.SARewardVideoAd
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Loads a YouT reward video through SAAllianceAd. The load result arrives through
 * SaRewardVideoLoadListener, the playback events through SaRewardVideoInteractionListener.
 */
class SaRewardVideoLoader(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    val simpleName = "loadRewardVideo___YouT"
    private var mContext: Activity? = null
    private var mSAAllianceAdSdk: SAAllianceAd? = null
    private var mSARewardVideoAd: SARewardVideoAd? = null

    /**
     * Declared nullable, although the value set in the constructor is never null.
     */
    fun getLoadCallBack(): ((Pair<Boolean, BaseAdLoader>) -> Unit)? {
        return mLoadCallBack
    }

    fun setAd(ad: SARewardVideoAd) {
        mSARewardVideoAd = ad
    }

    fun load(context: Context, loadAd: LoadAd) {
        // Throws ClassCastException for a context that is not an Activity; the SDK instance is
        // created from this Activity.
        mContext = context as Activity
        this.loadAd = loadAd
        val params = SAAllianceAdParams()
        params.posId = loadAd.codeId
        // Only a videoMuted of 1 mutes; null or any other value plays with sound.
        params.mute = loadAd.videoMuted == 1
        mSAAllianceAdSdk = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd(mContext)
        mSAAllianceAdSdk?.loadSARewardVideoAd(params, SaRewardVideoLoadListener(this, loadAd))
    }

    override fun isAdReady(): Boolean {
        // False until SaRewardVideoLoadListener calls setAd; a failed load never sets it.
        return mSARewardVideoAd != null
    }

    override fun showAd() {
        // The interaction listener is attached at show time, so it receives only events from this
        // show onwards.
        mSARewardVideoAd?.setRewardVideoAdInteractionListener(SaRewardVideoInteractionListener(this))
        // If activity is null, nothing is shown and no error is reported.
        activity?.let { mSAAllianceAdSdk?.showRewardVideo(it) }
    }
}
