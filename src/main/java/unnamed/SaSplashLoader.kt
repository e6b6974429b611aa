/*
 * Loads and shows one SASplash splash ad. load() creates an SDK instance bound to the Activity and
 * requests a muted splash for loadAd.codeId. Results go to SaSplashLoadListener, which stores
 * mSASplashAd and price on this loader and then calls the load callback. showAd() only works after
 * a successful load, and release() destroys the ad so the loader reads as not ready.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.alliance.ssp.ad.api.SAAllianceAd
import com.alliance.ssp.ad.api.SAAllianceAdParams
import com.alliance.ssp.ad.api.SAAllianceAdSdk
import com.alliance.ssp.ad.api.splash.SASplashAd
import com.teltalor.sdk.loadAd.model.LoadAd

class SaSplashLoader(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) :
    BaseAdLoader() {
    /**
     * Public so SaSplashLoadListener can prefix its log lines with it.
     */
    var simpleName = "loadSplash___YouT"
    private var mSAAllianceAdSdk: SAAllianceAd? = null
    var mSASplashAd: SASplashAd? = null
    private var mContext: Activity? = null

    /**
     * Handed to the listener, which calls it with Pair(success, this). It is never null, because
     * the constructor parameter is non-nullable.
     */
    fun getLoadCallBack(): ((Pair<Boolean, BaseAdLoader>) -> Unit)? {
        return mLoadCallBack
    }

    override fun isAdReady(): Boolean {
        // Ready only while mSASplashAd is set; release() clears it.
        return mSASplashAd != null
    }

    override fun showAd() {
        // The interaction listener is attached at show time, before showSplash.
        mSASplashAd?.setSplashAdInteractionListener(SaSplashInteractionListener(this))
        // Without a container nothing is shown.
        adContainer?.let {
            // The splash is shown through the SDK instance created in load(), not through
            // mSASplashAd, so nothing happens if load() never ran.
            mSAAllianceAdSdk?.showSplash(it)
        }
    }


    fun load(context: Context, loadAd: LoadAd) {
        // context must be an Activity; any other Context throws ClassCastException.
        this.mContext = context as Activity
        this.loadAd = loadAd
        val mAdParams = SAAllianceAdParams().apply {
            // 广告位ID
            posId = loadAd.codeId
            // 静音播放
            mute = true
        }
        // Each load() replaces the SDK instance, so showAd() always uses the one from the latest
        // request.
        this.mSAAllianceAdSdk = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd(mContext)

        this.mSAAllianceAdSdk?.loadSASplashAd(
            mAdParams,
            null,
            3000,
            SaSplashLoadListener(this, loadAd)
        )
    }

    override fun release() {
        // Destroys the splash ad and drops it, so isReady() turns false.
        mSASplashAd?.destroy()
        mSASplashAd = null
    }

}
