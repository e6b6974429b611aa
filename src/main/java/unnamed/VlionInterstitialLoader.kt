/*
 * Loads a Vlion interstitial ad and wraps it as a BaseAdLoader. startLoad builds a slot config,
 * creates the ad, attaches a VlionInterstitialEventListener and then starts the load. isAdReady
 * relies on the SDK's own validity check, and showAd shows the ad in the base activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import cn.vlion.ad.inland.core.config.VlionSlotConfig
import cn.vlion.ad.inland.core.interstitial.VlionInterstitialAd
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 自采广告类型 - 插屏广告
 */
class VlionInterstitialLoader(var mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) :
  BaseAdLoader() {
  private var mContext: Activity? = null

  var mVlionInterstitialAd: VlionInterstitialAd? = null
  var simpleName = "loadInterstitial___Vlion"

  override fun isAdReady(): Boolean {
    AdLogUtils.logWarnWithAd(
      "${simpleName}___isReady=${mVlionInterstitialAd?.isAdValid()}",
      loadAd
    )
    // The ad must be both non-null and report valid, so a null ad gives false.
    return mVlionInterstitialAd?.isAdValid() == true && mVlionInterstitialAd != null
  }

  override fun showAd() {
    // The base class's activity is used here, not the stored mContext.
    mVlionInterstitialAd?.showAd(activity)
  }

  /**
   * 请求广告
   *
   * @param context
   * @param loadAd 广告信息
   */
  fun startLoad(context: Context, loadAd: LoadAd) {
    // The cast means the context must be an Activity, otherwise a ClassCastException is thrown.
    mContext = context as Activity
    this.loadAd = loadAd
    //  广告配置
    val config = VlionSlotConfig.Builder()
      .setSlotID(loadAd.codeId)// 广告位ID
      .setSize(1080f, 1920f)// 广告尺寸
      .setTolerateTime(5f)// 期望超时时间
      .setImageScale(1)// 图片拉伸，1：全屏拉伸，0：等比缩放
      .build()

    mVlionInterstitialAd = VlionInterstitialAd(context, config)
    // The listener is attached before loadAd so that it receives the load callbacks.
    mVlionInterstitialAd?.setVlionInterstitialListener(VlionInterstitialEventListener(this,loadAd))
    mVlionInterstitialAd?.loadAd()

  }

  override fun destroy() {
    mVlionInterstitialAd?.destroy()
    // Clearing the reference makes isAdReady return false afterwards.
    mVlionInterstitialAd = null
  }
}
