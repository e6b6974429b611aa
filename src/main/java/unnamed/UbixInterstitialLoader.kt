/*
 * Loads and shows a UBiX interstitial ad. loadAd() saves the Activity and LoadAd, creates an
 * interstitial manager, and registers the Activity, code id and UbixInterstitialListener on it
 * before starting the request. The listener is given this loader. showAd() displays on
 * BaseAdLoader's activity, and destroy() releases the manager and clears the field.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.teltalor.sdk.loadAd.model.LoadAd
import com.ubix.ssp.open.interstitial.UBiXInterstitialManager
import com.ubix.ssp.open.manager.UBiXAdManager

/**
 * UBiX插屏广告
 */
class UbixInterstitialLoader(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) :
    BaseAdLoader() {

    /**
     * Internal so the listener in this module can read the manager after a load.
     */
    internal var mInterstitialManagerAd: UBiXInterstitialManager? = null
    internal var simpleName: String = "loadInterstitial___UBiX"

    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd("${simpleName}___isReady=${mInterstitialManagerAd?.isValid}", loadAd)
        // A null manager yields false; otherwise the SDK's isValid decides.
        return mInterstitialManagerAd?.isValid ?: false && mInterstitialManagerAd != null
    }

    override fun showAd() {
        // Shows on BaseAdLoader's activity, not on the mContext saved by loadAd(). It does nothing
        // if no manager exists.
        mInterstitialManagerAd?.showAd(activity)
    }

    private var mContext: Activity? = null

    fun getLoadCallBack(): (Pair<Boolean, BaseAdLoader>) -> Unit {
        return mLoadCallBack
    }

    fun loadAd(context: Context, loadAd: LoadAd) {
        // Throws ClassCastException unless the context is an Activity.
        mContext = context as Activity
        setLoadAd(loadAd)

        mInterstitialManagerAd = UBiXAdManager.createInterstitialAd()
        // The listener is attached before loadAd() starts the request.
        mInterstitialManagerAd?.loadInterstitialAd(mContext, loadAd.codeId,
            UbixInterstitialListener(this, loadAd))
        mInterstitialManagerAd?.loadAd()
    }

    override fun destroy() {
        mInterstitialManagerAd?.destroy()
        // Cleared so that later isAdReady returns false and showAd does nothing.
        mInterstitialManagerAd = null
    }

}
