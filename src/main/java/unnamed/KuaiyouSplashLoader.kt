/*
 * Loads a Kuaiyou splash ad and wraps it as a BaseAdLoader. startLoad creates the SpreadManager,
 * requests the ad and attaches a KuaiyouSplashEventListener. Later, showAd draws the ad into
 * adContainer and destroy releases it.
 */
package unnamed

import android.content.Context
import android.util.Pair
import android.view.ViewGroup
import com.kuaiyou.open.AdManager
import com.kuaiyou.open.SpreadManager
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 自采广告类型 - 开屏广告
 */
class KuaiyouSplashLoader(var mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) :
  BaseAdLoader() {
  private lateinit var mContext: Context

  var mSpreadManagerAd: SpreadManager? = null

  var simpleName = "loadSplash___AdView"
  /**
   * This is true as soon as startLoad has created the manager, whether or not the ad has arrived.
   */
  override fun isAdReady(): Boolean {
    return mSpreadManagerAd != null
  }

  override fun showAd() {
    // Nothing is shown when adContainer is null.
    adContainer?.let {
      mSpreadManagerAd?.showAd(it)
    }

  }
  /**
   * 请求广告
   *
   * @param context
   * @param loadAd 广告信息
   */
  fun startLoad(context: Context, loadAd: LoadAd) {
    mContext = context
    this.loadAd = loadAd
    mSpreadManagerAd = AdManager.createSpreadAd()
    mSpreadManagerAd?.loadSpreadAd(
      mContext, loadAd.appId,
      loadAd.codeId
    )
    mSpreadManagerAd?.setSpreadListener(KuaiyouSplashEventListener(this,loadAd))
  }

  override fun destroy() {
    mSpreadManagerAd?.let {
        it.destroy()
        // Clearing the reference makes isAdReady return false after destroy.
        mSpreadManagerAd = null
    }
  }
}
