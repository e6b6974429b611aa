/*
 * Loads and shows a Sigmob reward video for a LoadAd. load builds a WindRewardAdRequest from the
 * code id, user id and extra data. It then attaches a SigmobRewardAdListener, which sets the price
 * and reports through getLoadCallBack, and starts the load.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.sigmob.windad.rewardVideo.WindRewardAdRequest
import com.sigmob.windad.rewardVideo.WindRewardVideoAd
import com.teltalor.sdk.loadAd.model.LoadAd

class SigmobRewardVideoLoader constructor(private val mLoadCallBack: ((Pair<Boolean, BaseAdLoader>) -> Unit)) :
    BaseAdLoader() {

    fun getLoadCallBack() = mLoadCallBack

    var simpleName: String = "loadRewardVideo___Sigmob"
        private set
    private var mContext: Activity? = null
    var mRewardVideoAd: WindRewardVideoAd? = null
        private set
    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd("${simpleName}___isReady=${mRewardVideoAd?.isReady}", loadAd)
        val ready = mRewardVideoAd?.isReady ?: false
        return ready && mRewardVideoAd != null
    }

    override fun showAd() {
        mRewardVideoAd?.show(null)
    }

    fun load(context: Context, loadAd: LoadAd) {
        // Throws ClassCastException unless the context is an Activity.
        mContext = context as Activity
        this.loadAd = loadAd

        val windRewardAdRequest = WindRewardAdRequest(
            loadAd.codeId,
            loadAd.userId ?: "",
            HashMap<String, Any>().also {
                it["extraData"] = loadAd.extraData ?: ""
            }
        )
        mRewardVideoAd = WindRewardVideoAd(windRewardAdRequest)
        // The listener is attached before loadAd so that no load event is missed.
        mRewardVideoAd?.setWindRewardVideoAdListener(SigmobRewardAdListener(this, loadAd))
        mRewardVideoAd?.loadAd()
    }

    override fun destroy() {
        mRewardVideoAd?.destroy()
        mRewardVideoAd = null
    }
}
