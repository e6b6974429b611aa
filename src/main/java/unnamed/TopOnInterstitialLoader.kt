/*
 * Loads and shows a TopOn (AnyThink) interstitial. loadInterstitial stores the Activity and
 * LoadAd, creates an ATInterstitial for codeId, attaches an AnythinkInterstitialListener, then
 * starts the load. Readiness comes from the SDK's isAdReady flag.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair

import com.anythink.interstitial.api.ATInterstitial
import com.teltalor.sdk.loadAd.model.LoadAd

class TopOnInterstitialLoader(private val mLoadCallBack: ((Pair<Boolean, BaseAdLoader>) -> Unit)) : BaseAdLoader() {

    private val simpleName = "loadInterstitial___TopOn"

    private var mInterstitial: ATInterstitial? = null

    private var mContext: Activity? = null

    fun getInterstitial() = mInterstitial

    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd("${simpleName}___isReady=${mInterstitial?.isAdReady}",getLoadAd())
        return mInterstitial?.isAdReady == true
                && mInterstitial != null
    }

    override fun showAd() {
        mInterstitial?.show(getActivity())
    }

    fun loadInterstitial(context: Context, loadAd: LoadAd){
        // The context must be an Activity; any other Context throws ClassCastException here.
        mContext = context as Activity
        setLoadAd(loadAd)
        mInterstitial = ATInterstitial(context, loadAd.codeId)
        // The listener is attached before load() so the load result reaches it.
        mInterstitial?.setAdListener(AnythinkInterstitialListener(this, loadAd))
        mInterstitial?.load()
    }

    fun getLoadCallBack() = mLoadCallBack

    fun getLoadTag() = simpleName

    override fun destroy() {
        // Only the reference is dropped; no SDK cleanup call is made.
        mInterstitial = null
    }

}
