/*
 * Loads a Stars interstitial ad through SAAdManager and wraps it as a BaseAdLoader. startLoad
 * creates the ad, attaches a StarsInterstitialEventListener and calls load. showAd shows the ad in
 * the base activity, and destroy releases it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.starsads.sa.api.SAAdInterstitial
import com.starsads.sa.api.SAAdManager
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 自采广告类型 - 插屏广告
 */
class ZcInterstitialLoader(var mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) :
  BaseAdLoader() {
  private var mContext: Activity? = null

  var mInterstitialAD: SAAdInterstitial? = null
  var simpleName = "loadInterstitial___ZC"

  override fun isAdReady(): Boolean {
    // This is true as soon as the ad object exists, before loading finishes.
    return mInterstitialAD != null
  }

  override fun showAd() {
    // Nothing is shown when activity is null.
    activity?.let { mInterstitialAD?.show(it) }
  }

  /**
   * 请求广告
   *
   * @param context
   * @param loadAd 广告信息
   */
  fun startLoad(context: Context, loadAd: LoadAd) {
    // The context must be an Activity, or the cast throws.
    mContext = context as Activity
    this.loadAd = loadAd
    mInterstitialAD = SAAdManager.createInterstitialAd(context, loadAd.codeId)
    mInterstitialAD?.setADListener(StarsInterstitialEventListener(this,loadAd))
    mInterstitialAD?.load()
  }

  override fun destroy() {
    mInterstitialAD?.destroy()
    mInterstitialAD = null
  }
}
