/*
 * Loads and shows one interstitial ad through the Adgain SDK for a LoadAd code id. load builds the
 * request and an InterstitialAd with an AdgainInterstitialListener built from this loader. showAd,
 * isAdReady and destroy then act on the stored ad.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.adgain.sdk.api.AdRequest
import com.adgain.sdk.api.InterstitialAd
import com.teltalor.sdk.loadAd.model.LoadAd

class AdgainInterstitialLoader constructor(private val mLoadCallBack: ((Pair<Boolean, BaseAdLoader>) -> Unit)) :
    BaseAdLoader() {

    fun getLoadCallBack() = mLoadCallBack

    var simpleName: String = "loadInterstitial___Adgain"
        private set
    private var mContext: Activity? = null
    var mInterstitialAd: InterstitialAd? = null
        private set
    /**
     * Reports false while no ad has been created; otherwise the SDK's isReady decides.
     */
    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd("${simpleName}___isReady=${mInterstitialAd?.isReady}", loadAd)
        val ready = mInterstitialAd?.isReady ?: false
        return ready && mInterstitialAd != null
    }

    override fun showAd() {
        mInterstitialAd?.showAd(activity)
    }

    fun load(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        // Throws ClassCastException unless the context is an Activity.
        mContext = context as Activity

        val adRequest = AdRequest.Builder()
            .setCodeId(loadAd.codeId)
            .build()
        mInterstitialAd = InterstitialAd(adRequest, AdgainInterstitialListener(this, loadAd))
        mInterstitialAd?.loadAd()
    }

    /**
     * Clearing the reference makes later isAdReady calls return false and showAd do nothing.
     */
    override fun destroy() {
        mInterstitialAd?.destroyAd()
        mInterstitialAd = null
    }
}
