/*
 * Loads a YouT draw ad through SAAllianceAd for an Activity. load() fills the request parameters
 * and starts the request with SaDrawAdLoadListener. The listeners then write saDrawAd, drawAdView,
 * price and nativeAdViewList back here and report through loadCallBack. release() destroys the SDK
 * ad and drops both SDK references.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.View
import com.alliance.ssp.ad.api.SAAllianceAd
import com.alliance.ssp.ad.api.SAAllianceAdParams
import com.alliance.ssp.ad.api.SAAllianceAdSdk
import com.alliance.ssp.ad.api.draw.SADrawAd
import com.teltalor.sdk.loadAd.model.LoadAd

class SaDrawAdLoader(
    loadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit
) :
    BaseAdLoader() {
    // Log prefix, also read by the load listener
    val simpleName: String = "loadDrawAd___YouT"

    /**
     * Listeners call this to report the outcome; only the constructor sets it.
     */
    var loadCallBack = loadCallBack
        private set
    private var mContext: Activity? = null
    var saDrawAd: SADrawAd? = null
    /**
     * Set by SaDrawInteractionListener when rendering succeeds; null until then.
     */
    var drawAdView: View? = null

    private var mSAAllianceAdSdk: SAAllianceAd? = null
    fun load(context: Context, loadAd: LoadAd) {
        // The cast throws ClassCastException for a non-Activity context. The SDK ad instance below
        // is created from this Activity.
        mContext = context as Activity
        setLoadAd(loadAd)
        val adParams = SAAllianceAdParams()
        //slot
        adParams.posId = loadAd.codeId
        // Is it silent playback
        adParams.mute = getLoadAd()?.videoMuted == 1

        // The width is the screen width in dp, truncated to Int. The height is passed as 0.
        adParams.imageAcceptedWidth = AdLogUtils.getScreenWidthDp(context).toInt()
        adParams.imageAcceptedHeight = 0
        // The SDK instance is kept so that it stays reachable until release().
        mSAAllianceAdSdk = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd(mContext)
        //Load native mobile feed
        mSAAllianceAdSdk?.loadSADrawAd(
            adParams,
            SaDrawAdLoadListener(
                this, loadAd
            )
        )
    }

    /**
     * Drops both SDK references, so the next load creates a fresh ad instance.
     */
    override fun release() {
        // Destroying before nulling ends the SDK ad's own resources, not just this reference.
        saDrawAd?.destroy()
        saDrawAd = null
        mSAAllianceAdSdk = null
    }

    /**
     * Always reports ready, whatever the SDK's load state.
     */
    override fun isAdReady(): Boolean {
        return true
    }

    override fun showAd() {
    }
}
