/*
 * Maps splash SDK events onto a SigmobSplashLoader. Load success stores the parsed ecpm as the
 * price and reports true to loadCallBack. Load failure stores an AdError and reports false. Show,
 * click and close events reach splashListener, show errors go to onShowFail, and skip is only
 * logged.
 */
package unnamed

import android.util.Pair
import com.sigmob.windad.Splash.WindSplashADListener
import com.sigmob.windad.WindAdError
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Forwards Sigmob splash events to SigmobSplashLoader. Load results go to loadCallBack, and
 * display events go to splashListener.
 */
class SigmobSplashListener(private val sigmobSplashLoader: SigmobSplashLoader, private val loadAd: LoadAd) :
    WindSplashADListener {
    override fun onSplashAdLoadSuccess(placementId: String?) {
        // The ecpm string is parsed as a base-10 integer, so "150" gives 150, and a missing ad or
        // ecpm gives 0. A string that is not an integer makes parseInt throw NumberFormatException
        // before the callback runs.
        sigmobSplashLoader.price = Integer.parseInt(sigmobSplashLoader.mSplashAd?.ecpm ?: "0")
        AdLogUtils.logWarnWithAd("${sigmobSplashLoader.simpleName}___onSplashAdLoadSuccess${if (DebugConfig.isShowPrice()) "___cpm=${sigmobSplashLoader.price}___" else ""}", loadAd)
        sigmobSplashLoader.loadCallBack.invoke(Pair.create(true, sigmobSplashLoader))
    }

    override fun onSplashAdLoadFail(windAdError: WindAdError?, placementId: String?) {
        AdLogUtils.logWarnWithAd(
            "${sigmobSplashLoader.simpleName}___onSplashAdLoadFail___code=${windAdError?.errorCode},message=${windAdError?.message}",
            loadAd
        )
        // A null windAdError becomes the code "null" with a null message.
        sigmobSplashLoader.adError =
            AdError(windAdError?.errorCode.toString(), windAdError?.message)
        // adError is set first so the failure handler can read it.
        sigmobSplashLoader.loadCallBack.invoke(Pair.create(false, sigmobSplashLoader))
    }

    override fun onSplashAdShow(placementId: String?) {
        AdLogUtils.logWarnWithAd("${sigmobSplashLoader.simpleName}___onSplashAdShow", loadAd)
        sigmobSplashLoader.splashListener?.onShow()
    }

    /**
     * Show errors go to splashListener.onShowFail, not loadCallBack.
     */
    override fun onSplashAdShowError(windAdError: WindAdError?, placementId: String?) {
        AdLogUtils.logWarnWithAd("${sigmobSplashLoader.simpleName}___onSplashAdClick", loadAd)
        sigmobSplashLoader.splashListener?.onShowFail(
            "onSplashAdShowError___code=${windAdError?.errorCode},message=${windAdError?.message}"
        )
    }

    override fun onSplashAdClick(placementId: String?) {
        AdLogUtils.logWarnWithAd("${sigmobSplashLoader.simpleName}___onSplashAdClick", loadAd)
        sigmobSplashLoader.splashListener?.onClick()
    }

    override fun onSplashAdClose(placementId: String?) {
        AdLogUtils.logWarnWithAd("${sigmobSplashLoader.simpleName}___onSplashAdClose", loadAd)
        sigmobSplashLoader.splashListener?.onAdClose()
    }

    /**
     * Skip does not call onAdClose; any close notice comes from onSplashAdClose.
     */
    override fun onSplashAdSkip(placementId: String?) {
        AdLogUtils.logWarnWithAd("${sigmobSplashLoader.simpleName}___onSplashAdSkip", loadAd)
    }
}
