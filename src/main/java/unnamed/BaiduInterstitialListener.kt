/*
 * Receives Baidu express interstitial callbacks for one BaiduInterstitialLoader, logs each one and
 * turns them into loader state and callbacks. The outcome of a load goes to the loader's
 * mLoadCallBack: true with a price once the ad is cached, false with adError set on any failure.
 * Display events such as exposure, click and close go to the loader's optional
 * interstitialListener.
 */
package unnamed

import android.util.Pair
import com.baidu.mobads.sdk.api.ExpressInterstitialListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.LoadAd

class BaiduInterstitialListener(
  private val loader: BaiduInterstitialLoader,
  private val loadAd: LoadAd?
) : ExpressInterstitialListener {

  /**
   * There are three failure paths, onNoAd, onAdFailed and onAdCacheFailed. Each stores the error
   * and reports false.
   */
  override fun onNoAd(code: Int, message: String?) {
    AdLogUtils.logWarnWithAd(
      "${loader.simpleName}__onNoAd___code=$code,message=$message",
      loadAd
    )
    loader.adError = com.teltalor.sdk.loadAd.model.AdError(errorCode = code.toString(), errorMsg = message)
    loader.mLoadCallBack.invoke(Pair(false, loader))
  }

  /**
   * Only logged, because success is not reported until onAdCacheSuccess.
   */
  override fun onADLoaded() {
    AdLogUtils.logWarnWithAd("${loader.simpleName}___onADLoaded", loadAd)
  }

  override fun onAdClose() {
    AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClose", loadAd)
    // interstitialListener is nullable, so display events are dropped when no listener is set.
    loader.interstitialListener?.onAdClose()
  }

  override fun onADExposed() {
    AdLogUtils.logWarnWithAd("${loader.simpleName}__onADExposed", loadAd)
    loader.interstitialListener?.onShow()
  }

  override fun onAdClick() {
    AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClick", loadAd)
    loader.interstitialListener?.onClick()
  }

  override fun onADExposureFailed() {
    AdLogUtils.logWarnWithAd("${loader.simpleName}__onADExposureFailed", loadAd)
    // The SDK gives no error detail here, so the message is built from a fixed enum text.
    loader.interstitialListener?.onShowFail(
      "onADExposureFailed=${ErrorCodeEnum.TYPE_NO_THIRD_SDK.content}"
    )
  }

  override fun onLpClosed() {
    AdLogUtils.logWarnWithAd("${loader.simpleName}___onLpClosed", loadAd)
  }

  override fun onAdCacheFailed() {
    // A cache failure fails the load, since success is only reported once the ad is cached.
    AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdCacheFailed", loadAd)
    loader.adError = com.teltalor.sdk.loadAd.model.AdError(errorCode = ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(), errorMsg = "onAdCacheFailed")
    loader.mLoadCallBack.invoke(Pair(false, loader))
  }

  override fun onAdCacheSuccess() {
    // The price comes from the ad's ecpmLevel string. For example, "350" becomes 350, while a null
    // ad, a null level or an empty level all give 0.
    loader.price =
      loader.mInterstitialAd?.ecpmLevel?.takeIf { it.isNotEmpty() }?.let {
        loader.mInterstitialAd?.ecpmLevel?.toInt()
      } ?: 0
    AdLogUtils.logWarnWithAd(
      "${loader.simpleName}___onAdCacheSuccess${
        if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else ""
      }",
      loadAd
    )
    // This is the only place that reports a successful load, so it runs after the price is stored.
    loader.mLoadCallBack.invoke(Pair(true, loader))
  }

  override fun onAdFailed(code: Int, message: String?) {
    AdLogUtils.logWarnWithAd(
      "${loader.simpleName}__onAdFailed___code=$code,message=$message",
      loadAd
    )
    loader.adError = com.teltalor.sdk.loadAd.model.AdError(errorCode = code.toString(), errorMsg = message)
    loader.mLoadCallBack.invoke(Pair(false, loader))
  }
}
