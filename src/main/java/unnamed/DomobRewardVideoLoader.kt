/*
 * Loads a rewarded video template ad through the ad SDK and gives the loader base its readiness,
 * display and cleanup hooks. startLoad stores the request, builds a config from its fields and
 * passes the SDK a listener bound to this loader and request. mDMTemplateAd stays null until
 * something assigns it; while it is null, isAdReady returns false and showAd and destroy do
 * nothing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.domob.sdk.common.config.DMAdConfig
import com.domob.sdk.platform.DMAdSdk
import com.domob.sdk.platform.interfaces.ad.DMTemplateAd
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 自采广告类型 - 激励视频广告
 */
class DomobRewardVideoLoader(var mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) :
  BaseAdLoader() {
  private var mContext: Activity? = null

  var mDMTemplateAd: DMTemplateAd? = null
  var simpleName = "loadRewardVideo___DM"

  override fun isAdReady(): Boolean {
    AdLogUtils.logWarnWithAd(
      "${simpleName}___isReady=${mDMTemplateAd?.isReady()}",
      loadAd
    )
    return mDMTemplateAd?.isReady() == true && mDMTemplateAd != null
  }

  override fun showAd() {
    mDMTemplateAd?.showRewardVideoAd(activity)
  }

  /**
   * 请求广告
   *
   * @param context
   * @param loadAd 广告信息
   */
  fun startLoad(context: Context, loadAd: LoadAd) {
    // The cast throws ClassCastException if context is not an Activity.
    mContext = context as Activity
    this.loadAd = loadAd

    // The reward time is fixed at 12, and appId is sent as the request id.
    val config =
      DMAdConfig().setRequestId(loadAd.appId).setRewardTime(12)
        .setThirdUserId(loadAd.userId)
        .setExtraData(loadAd.extraData)
        .setCodeId(loadAd.codeId)
    DMAdSdk.getInstance().loadRewardVideoAdTemplate(context, config, DomobRewardListener(this,loadAd))
  }

  override fun destroy() {
    mDMTemplateAd?.destroy()
    // Clearing the reference makes later isAdReady calls return false.
    mDMTemplateAd = null
  }
}
