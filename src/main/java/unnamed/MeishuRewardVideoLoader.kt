/*
 * Requests a single full-screen reward video through RewardVideoEventLoader and keeps the
 * resulting RewardVideoAd for display. loadAd builds the slot and starts the load with a
 * MeishuRewardAdListener that receives this loader. isAdReady is true only once mIRewardVideoAd is
 * set, and showAd shows that ad on getActivity(). destroy releases the event loader and clears
 * both references.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.meishu.sdk.core.ad.MsAdSlot
import com.meishu.sdk.core.ad.reward.RewardVideoAd
import com.meishu.sdk.core.ad.reward.RewardVideoEventLoader
import com.teltalor.sdk.loadAd.model.LoadAd

class MeishuRewardVideoLoader(
    private val mLoadCallBack: ((Pair<Boolean, BaseAdLoader>) -> Unit)
) : BaseAdLoader() {
    val simpleName = "loadRewardVideo___Ms"
    private var mContext: Activity? = null

    var mIRewardVideoAd: RewardVideoAd? = null

    private var mRewardVideoEventLoader: RewardVideoEventLoader? = null

    fun getLoadCallBack(): ((Pair<Boolean, BaseAdLoader>) -> Unit) {
        return mLoadCallBack
    }

    fun loadAd(context: Context, loadAd: LoadAd) {
        // A context that is not an Activity throws ClassCastException here.
        mContext = context as Activity
        this.loadAd = loadAd

        val adSlot = MsAdSlot.Builder()
                .setPid(loadAd.codeId ?: "")
                // fetchCount 参数为广告拉取的数量
                .setFetchCount(1)
                .setWidth(AdLogUtils.getScreenWidthPixels(context))
                .setHeight(context.resources.displayMetrics.heightPixels)
                .setIsHideSkipBtn(false)
                .build()

        mRewardVideoEventLoader = RewardVideoEventLoader(
            context,
            adSlot,
            MeishuRewardAdListener(this, loadAd)
        )
        mRewardVideoEventLoader?.loadAd()
    }

    override fun destroy() {
        mRewardVideoEventLoader?.destroy()
        mRewardVideoEventLoader = null

        mIRewardVideoAd = null
    }

    override fun isAdReady(): Boolean {
        return mIRewardVideoAd != null
    }

    override fun showAd() {
        // Does nothing when no ad is held.
        mIRewardVideoAd?.showAd(getActivity())
    }
}
