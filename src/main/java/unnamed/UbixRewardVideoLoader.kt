/*
 * Loads and shows a UBiX reward video. load() saves the Activity and LoadAd, creates a reward
 * video manager, and configures it with the code id, an extra object carrying the LoadAd's
 * extraData and userId, and UbixRewardVideoListener. It then calls loadAd() to start the request.
 * isAdReady() logs and returns the manager's isValid(), and showAd() plays the video on
 * BaseAdLoader's activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.teltalor.sdk.loadAd.model.LoadAd
import com.ubix.ssp.open.manager.UBiXAdManager
import com.ubix.ssp.open.video.UBiXRewardVideoExtra
import com.ubix.ssp.open.video.UBiXRewardVideoManager

/**
 * Ubix 激励视频广告加载器
 */
class UbixRewardVideoLoader(
    val loadCallBack: ((Pair<Boolean, BaseAdLoader>) -> Unit)
) : BaseAdLoader() {
    internal var simpleName = "loadRewardVideo___UBiX"
    internal var rewardVideoManager: UBiXRewardVideoManager? = null
    private var mContext: Activity? = null

    /**
     * 判断激励视频广告是否就绪
     * 
     * @return 广告是否可以展示
     */
    override fun isAdReady(): Boolean {
        // The logged value is the text "null" when no manager exists.
        AdLogUtils.logWarnWithAd(
            simpleName + "___isReady=" + rewardVideoManager?.isValid().toString(),
            loadAd
        )
        // A null manager, or a null isValid result, counts as not ready.
        return (rewardVideoManager?.isValid() ?: false) && rewardVideoManager != null
    }

    /**
     * 展示激励视频广告
     */
    override fun showAd() {
        // Plays on BaseAdLoader's activity rather than the Activity kept in mContext. It does
        // nothing when load() never ran or destroy() already did.
        rewardVideoManager?.showRewardVideo(activity)
    }

    /**
     * 加载激励视频广告
     * 
     * @param context 上下文
     * @param loadAd 广告配置对象
     */
    fun load(context: Context, loadAd: LoadAd) {
        // Callers must pass an Activity; any other Context throws ClassCastException here, and the
        // same Activity is handed to the SDK.
        mContext = context as Activity
        // Stored on the base class so isAdReady() can log against this LoadAd.
        this.loadAd = loadAd
        
        // 创建激励视频广告管理器
        rewardVideoManager = UBiXAdManager.createRewardVideoAd()
        
        // 设置额外参数
        val extra = UBiXRewardVideoExtra()
        // The extra data and user id are passed on to the SDK request unchanged.
        extra.extra = loadAd.extraData
        extra.userId = loadAd.userId
        
        // 加载广告
        rewardVideoManager?.loadRewardVideoAd(
            mContext, 
            loadAd.codeId, 
            extra, 
            UbixRewardVideoListener(this, loadAd)
        )
        
        // The request is started only after the code id, extras and listener are set on the
        // manager.
        rewardVideoManager?.loadAd()
    }

    /**
     * 销毁广告
     */
    override fun destroy() {
        rewardVideoManager?.destroy()
        // Dropping the reference makes isAdReady() return false and showAd() do nothing after destroy.
        rewardVideoManager = null
    }
}
