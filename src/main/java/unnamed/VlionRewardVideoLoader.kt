/*
 * Loads and shows a Vlion rewarded video. load() builds a slot config for the code id, creates the
 * ad with the given context, and attaches VlionRewardVideoCallback before calling loadAd().
 * isAdReady() logs and reports the SDK's isAdValid. showAd() plays on BaseAdLoader's activity.
 * destroy() releases the ad and clears the field, so later readiness checks return false.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import cn.vlion.ad.inland.core.config.VlionSlotConfig
import cn.vlion.ad.inland.core.reward.VlionRewardedVideoAd
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * A vlion 视频
 */
class VlionRewardVideoLoader(val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit
) : BaseAdLoader() {
    val simpleName = "loadRewardVideo___Vlion"
    /**
     * lateinit and set only in load(); reading it before load() throws.
     */
    private lateinit var mContext: Activity
    var mVlionRewardedVideoAd: VlionRewardedVideoAd?=null
    override fun isAdReady(): Boolean {
        // The logged value is the text "null" when no ad exists.
        AdLogUtils.logWarnWithAd("${simpleName}___isReady=${mVlionRewardedVideoAd?.isAdValid}",loadAd)
        // False when no ad exists or the SDK reports the ad as no longer valid.
        return (mVlionRewardedVideoAd?.isAdValid?:false) && mVlionRewardedVideoAd!=null
    }

    /**
     * Returns Unit without doing anything when no ad was created.
     */
    override fun showAd() = mVlionRewardedVideoAd?.showAd(activity)?:Unit

    /**
     * 加载广告
     */
    fun load(context: Context, loadAd: LoadAd) {
        // Throws ClassCastException if the context is not an Activity.
        mContext = context as Activity
        this.loadAd = loadAd
        // Size is fixed at 1080 by 1920 whatever the LoadAd asks for.
        val mSlotConfig = VlionSlotConfig.Builder()
            //广告位ID
            .setSlotID(loadAd.codeId)
            //广告展示区域大小
            .setSize(1080f, 1920f)
            //允许偏差比例
            .setTolerateTime(5f)
            //图片/视频缩放样式
            .setImageScale(1)
            .build()
        // Gets the same object as mContext.
        mVlionRewardedVideoAd = VlionRewardedVideoAd(context, mSlotConfig)
        // The callback receives this loader, through which it can reach mVlionRewardedVideoAd and
        // mLoadCallBack, both public.
        mVlionRewardedVideoAd?.setVlionRewardVideoListener(VlionRewardVideoCallback(this,loadAd))
        mVlionRewardedVideoAd?.loadAd()
    }

    override fun destroy() {
        mVlionRewardedVideoAd?.destroy()
        mVlionRewardedVideoAd = null
    }

}
