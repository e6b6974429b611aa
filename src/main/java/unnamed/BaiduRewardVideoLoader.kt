/*
 * Loads a Baidu rewarded video for one LoadAd and later shows it. load must be called first,
 * because it sets loadAd and the ad that isAdReady and showAd use. BaiduRewardVideoListener, built
 * with this loader, handles the outcome, and the callback is reachable through getLoadCallBack.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.baidu.mobads.sdk.api.RewardVideoAd
import com.teltalor.sdk.loadAd.model.LoadAd

class BaiduRewardVideoLoader(mLoadCallBack:(Pair<Boolean,BaseAdLoader>)->Unit):BaseAdLoader() {

    internal val simpleName: String = "loadRewardVideo___Bd"
    internal var mRewardVideoAd: RewardVideoAd? = null
    private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit = mLoadCallBack

    private var mContext: Activity? = null

    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd(simpleName + "___" + "isReady=" + mRewardVideoAd?.isReady, loadAd)
        return mRewardVideoAd?.isReady == true && mRewardVideoAd != null
    }

    override fun showAd() {
        mRewardVideoAd?.show()
    }

    fun load(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        // The cast throws if the context is not an Activity.
        mContext = context as Activity

        mRewardVideoAd = RewardVideoAd(
            mContext,
            loadAd.codeId,
            BaiduRewardVideoListener(this, loadAd)
        )
        mRewardVideoAd?.setUserId(loadAd.userId)
        mRewardVideoAd?.setExtraInfo(loadAd.extraData)
        mRewardVideoAd?.load()
    }

    override fun destroy() {
        // Only drops the reference, so afterwards isAdReady returns false and showAd does nothing.
        mRewardVideoAd = null
    }

    fun getLoadCallBack(): ((Pair<Boolean, BaseAdLoader>) -> Unit)? {
        return mLoadCallBack
    }
}
