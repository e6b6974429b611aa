/*
 * Loads a Baidu express interstitial whose results BaiduInterstitialListener reports, and shows it
 * on the activity the app sets. destroy frees the SDK ad, and a later load builds a new one.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.teltalor.sdk.loadAd.model.LoadAd

class BaiduInterstitialLoader(val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit
) : BaseAdLoader() {

    val simpleName = "loadInterstitial___Bd"
    var mInterstitialAd: ExpressInterstitialAd? = null
    /**
     * Set in load; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Activity

    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd("${simpleName}___isReady=${mInterstitialAd?.isReady}",loadAd)
        // False when no ad was created yet or after destroy(), and when the SDK reports it as not
        // ready.
        return mInterstitialAd?.isReady?:false && mInterstitialAd!=null
    }

    override fun showAd() {
        // Uses the base class activity, not mContext, so the app must set it before showing.
        mInterstitialAd?.show(activity)
    }

    fun load(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        // Throws ClassCastException if the context is not an Activity, since the SDK ad is built
        // from an Activity.
        mContext = context as Activity

        mInterstitialAd = ExpressInterstitialAd(mContext, loadAd.codeId)
        // The listener is attached before load() so that no result is missed.
        mInterstitialAd?.setLoadListener(BaiduInterstitialListener(this,loadAd))
        mInterstitialAd?.load()
    }

    override fun destroy() {
        mInterstitialAd?.destroy()
        // Dropping the reference makes isReady() return false afterwards.
        mInterstitialAd = null
    }
}
