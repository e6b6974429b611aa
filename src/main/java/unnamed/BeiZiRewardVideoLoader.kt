/*
 * Loads a BeiZi rewarded video for an Activity, with BeiziRewardedVideoListener given this loader
 * to report load results through mLoadCallBack. mRewardedVideoAd is kept so that isAdReady, showAd
 * and destroy all act on the same ad.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.beizi.fusion.RewardedVideoAd
import com.teltalor.sdk.loadAd.model.LoadAd

class BeiZiRewardVideoLoader(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    private var mContext: Activity? = null
    private val simpleName = "loadRewardVideo___BeiZi"

    var mRewardedVideoAd: RewardedVideoAd? = null


    /**
     * The elvis operator binds before &&, so a null ad gives false. Otherwise isValid decides.
     */
    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd("${getSimpleName()}___isReady=${mRewardedVideoAd?.isValid}", getLoadAd())
        return mRewardedVideoAd?.run {
            isValid
        } ?: false && mRewardedVideoAd != null
    }

    override fun showAd() {
        getActivity()?.let {
            mRewardedVideoAd?.showAd(it)
        }
    }

    fun getLoadCallBack(): ((Pair<Boolean, BaseAdLoader>) -> Unit)? {
        return mLoadCallBack
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    fun loadRewardVideo(context: Context, loadAd: LoadAd) {
        mContext = context as Activity
        setLoadAd(loadAd)
        mRewardedVideoAd = RewardedVideoAd(context, loadAd.codeId, BeiziRewardedVideoListener(this,loadAd), 5000, 1)

        mRewardedVideoAd?.run {
            loadAd()
        }
    }

    fun getSimpleName(): String {
        return simpleName
    }


    override fun destroy() {
        mRewardedVideoAd?.destroy()
        mRewardedVideoAd = null
    }
}
