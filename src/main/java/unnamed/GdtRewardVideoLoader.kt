/*
 * Loads and shows a GDT rewarded video. loadRewardVideo builds a RewardVideoAD with a
 * GdtRewardVideoListener that reports back to this loader, starts the load, then attaches
 * server-side verification options. Readiness is decided by the SDK object's isValid flag, and
 * destroy only drops the reference.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair

import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions
import com.teltalor.sdk.loadAd.model.LoadAd

class GdtRewardVideoLoader(private val mLoadCallBack: ((Pair<Boolean, BaseAdLoader>) -> Unit)) : BaseAdLoader()  {

    private val simpleName = "loadRewardVideo___GDT"

    private var mYLHRewardVideoAd: RewardVideoAD? = null

    private var mContext: Activity? = null

    fun getRewardVideoAd() = mYLHRewardVideoAd

    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd("${simpleName}___isReady=${mYLHRewardVideoAd?.isValid}",getLoadAd())
        // True only when the ad exists and the SDK reports it valid; a null ad yields false.
        return mYLHRewardVideoAd?.isValid == true
                && mYLHRewardVideoAd != null
    }

    override fun showAd() {
        mYLHRewardVideoAd?.showAD(getActivity())
    }

    fun loadRewardVideo(context: Context, loadAd: LoadAd){
        setLoadAd(loadAd)
        val activity = context as Activity
        mContext = activity
        mYLHRewardVideoAd = RewardVideoAD(activity,loadAd.codeId,
            GdtRewardVideoListener(this, loadAd), getLoadAd()?.videoMuted == 1)
        mYLHRewardVideoAd?.loadAD()
        // User id and extra data from the LoadAd are sent for server-side reward verification.
        val options = ServerSideVerificationOptions.Builder()
            .setUserId(loadAd.userId)
            .setCustomData(loadAd.extraData)
            .build()
        mYLHRewardVideoAd?.setServerSideVerificationOptions(options) // options 为上面构建的服务器验证参数信息
    }

    fun getLoadCallBack() = mLoadCallBack

    fun getLoadTag() = simpleName

    override fun destroy() {
        mYLHRewardVideoAd = null
    }
    
}
