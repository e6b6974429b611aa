/*
 * Maps UBiX splash callbacks for one UBiXSplashLoader. Load outcomes go through getLoadCallback(),
 * and display events go to the optional splashListener. Success is reported on the response, and
 * the price is filled in later, in onAdLoadSucceed.
 */
package unnamed

import android.util.Pair
import com.teltalor.sdk.loadAd.model.LoadAd
import com.ubix.ssp.open.AdError
import com.ubix.ssp.open.splash.UBiXSplashAdListener

class UbixSplashListener(
  private val loader: UBiXSplashLoader,
  private val loadAd: LoadAd?
) : UBiXSplashAdListener {

  override fun onAdResponseSucceed() {
    AdLogUtils.logWarnWithAd(
      "${loader.simpleName}___onAdResponseSucceed",
      loadAd
    )
    // Success is reported here, before onAdLoadSucceed has set the price.
    loader.getLoadCallback().invoke(Pair(true, loader))
  }


  override fun onAdLoadSucceed() {
    // The manager's price is a Long, or 0 when the manager is null, and it is narrowed to Int for
    // loader.price.
    val cpm = loader.mUBiXSplashManager?.price ?: 0L
    loader.price = cpm.toInt()
    AdLogUtils.logWarnWithAd(
      "${loader.simpleName}___onAdLoadSucceed${
        if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else ""
      }",
      loadAd
    )
  }

  override fun onAdLoadFailed(error: AdError?) {
    AdLogUtils.logWarnWithAd(
      "${loader.simpleName}___onAdLoadFailed___code=${error?.errorCode},msg=${error?.errorMessage}",
      loadAd
    )
    // With a null error, errorCode.toString() gives the text "null" and errorMsg is null.
    loader.adError = com.teltalor.sdk.loadAd.model.AdError(
      errorCode = error?.errorCode.toString(),
      errorMsg = error?.errorMessage
    )
    loader.getLoadCallback().invoke(Pair(false, loader))
  }

  override fun onAdClicked() {
    AdLogUtils.logWarnWithAd(
      "${loader.simpleName}___onAdClicked",
      loadAd
    )
    loader.splashListener?.onClick()
  }

  override fun onAdExposed() {
    AdLogUtils.logWarnWithAd(
      "${loader.simpleName}___onAdExposed",
      loadAd
    )
    loader.splashListener?.onShow()
  }

  override fun onAdExposeFailed(error: AdError?) {
    AdLogUtils.logWarnWithAd(
      "${loader.simpleName}___onAdExposeFailed___code=${error?.errorCode},msg=${error?.errorMessage}",
      loadAd
    )
    loader.splashListener?.onShowFail("onAdExposeFailed___code=${error?.errorCode},msg=${error?.errorMessage}")
  }

  /**
   * A skip is reported to splashListener as a close, the same as onAdClosed.
   */
  override fun onAdSkipped() {
    AdLogUtils.logWarnWithAd(
      "${loader.simpleName}___onAdSkipped",
      loadAd
    )
    loader.splashListener?.onAdClose()
  }

  override fun onAdClosed() {
    AdLogUtils.logWarnWithAd(
      "${loader.simpleName}___onAdClosed",
      loadAd
    )
    loader.splashListener?.onAdClose()
  }
}
