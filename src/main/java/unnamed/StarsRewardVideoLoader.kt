/*
 * Loads a Stars reward video for a code id and shows it on BaseAdLoader's activity. load() creates
 * the ad with the given Activity and attaches StarsRewardVideoCallback, which receives this loader
 * and can read mRewardVideoAd and mLoadCallBack. showAd() plays the ad and does nothing when no ad
 * exists. destroy() releases the ad and clears the field.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.starsads.sa.api.SAAdManager
import com.starsads.sa.api.SAAdRewardVideo
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * A 视频
 */
class StarsRewardVideoLoader(val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit
) : BaseAdLoader() {
    val simpleName = "loadInterstitial___ZC"
    /**
     * lateinit, so reading it before load() has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Activity
    var mRewardVideoAd: SAAdRewardVideo?=null
    /**
     * Only checks that an ad object exists, so it is true from load() until destroy(), whether or
     * not loading succeeded.
     */
    override fun isAdReady(): Boolean = mRewardVideoAd!=null

    /**
     * The ?: Unit keeps the expression's type Unit when there is no ad.
     */
    override fun showAd() = mRewardVideoAd?.show(activity)?:Unit


    /**
     * 加载广告
     */
    fun load(context: Context, loadAd: LoadAd) {
        mContext = context as Activity
        this.loadAd = loadAd
        // Throws ClassCastException if the context is not an Activity.
        mRewardVideoAd = SAAdManager.createRewardVideoAd(mContext,loadAd.codeId)
        mRewardVideoAd?.setADListener(StarsRewardVideoCallback(this,loadAd))
        mRewardVideoAd?.load()
    }

    override fun destroy() {
        mRewardVideoAd?.destroy()
        mRewardVideoAd = null
    }

}
