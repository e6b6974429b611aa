/*
 * Every event is logged under the loader's tag first. The reward event also goes to
 * AdLoadUtils.rewardCallback with the loader before the app's onRewardVerify. The other events map
 * one to one onto the reward video listener.
 */
package unnamed

import com.teltalor.sdk.loadAd.AdLoadUtils
import com.domob.sdk.platform.interfaces.ad.DMTemplateAd
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 多盟激励视频展示回调: show, click, reward, completion and close go to the loader's reward video
 * listener when it is set.
 */
class DomobRewardInteraction(private val loader: DomobRewardVideoLoader, private val loadAd: LoadAd) :
    DMTemplateAd.RewardAdListener {
    override fun onAdShow() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdShow", loadAd)
        loader.rewardVideoListener?.onShow()
    }

    override fun onAdClick() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClick", loadAd)
        loader.rewardVideoListener?.onClick()
    }

    override fun onReward() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onReward", loadAd)
        // Runs ahead of onRewardVerify and whether or not a listener is set.
        AdLoadUtils.instance.rewardCallback(loader)
        loader.rewardVideoListener?.onRewardVerify()
    }

    override fun onVideoComplete() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoComplete", loadAd)
        loader.rewardVideoListener?.onVideoComplete()
    }

    override fun onAdClose() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClose", loadAd)
        loader.rewardVideoListener?.onAdClose()
    }
}
