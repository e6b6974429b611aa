/*
 * Loads and shows a TopOn reward video. load passes the user id and extra data as local extras,
 * attaches an AnythinkRewardVideoListener built with this loader, stores the ad and starts loading
 * it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.teltalor.sdk.loadAd.model.LoadAd

class TopOnRewardVideoLoader constructor(private val mLoadCallBack: ((Pair<Boolean, BaseAdLoader>) -> Unit)) :
    BaseAdLoader() {

    fun getLoadCallBack() = mLoadCallBack

    var simpleName: String = "loadRewardVideo___TopOn"
        private set
    private var mContext: Activity? = null
    var mRewardVideoAd: ATRewardVideoAd? = null
        private set
    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd("${simpleName}___isReady=${mRewardVideoAd?.isAdReady}", loadAd)
        val ready = mRewardVideoAd?.isAdReady ?: false
        return ready && mRewardVideoAd != null
    }

    /**
     * Shows on the activity from BaseAdLoader, not on mContext.
     */
    override fun showAd() {
        mRewardVideoAd?.show(activity)
    }

    fun load(context: Context, loadAd: LoadAd) {
        // Throws ClassCastException unless the context is an Activity.
        mContext = context as Activity
        this.loadAd = loadAd

        val ad = ATRewardVideoAd(context, loadAd.codeId)
        // A null userId or extraData becomes an empty string, stored under the keys user_id and
        // user_custom_data.
        ad.setLocalExtra(HashMap<String, Any>().also {
            it["user_id"] = loadAd.userId ?: ""
            it["user_custom_data"] = loadAd.extraData ?: ""
        })
        ad.setAdListener(AnythinkRewardVideoListener(this, loadAd))
        mRewardVideoAd = ad
        mRewardVideoAd?.load()
    }

    override fun destroy() {
        // Only drops the reference, which makes isAdReady false and showAd do nothing; no SDK
        // method is called.
        mRewardVideoAd = null
    }
}
