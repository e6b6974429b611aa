/*
 * Relays the Beizi splash SDK callbacks to a BeiZiSplashLoader. A load success or failure is
 * passed to the loader's load callback as a Pair, after price or adError has been stored on the
 * loader. Show, close and click are forwarded to loader.splashListener.
 */
package unnamed

import android.util.Pair
import com.beizi.fusion.AdListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class BeiziSplashListener(
    private val loader: BeiZiSplashLoader,
    private val loadAd: LoadAd,
) : AdListener {
    override fun onAdLoaded() {
        // Uses the splash ad's ecpm, or 0 when mSplashAd is null.
        loader.price = loader.mSplashAd?.ecpm ?: 0
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onAdLoaded" + (if (DebugConfig.isShowPrice()) "___cpm=" + loader.price + "___" else ""),
            loadAd
        )
        loader.getLoadCallBack().invoke(Pair.create(true, loader))
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onAdLoadFailure___code=" + errorCode,
            loadAd
        )
        // The SDK supplies only a numeric code, so the message comes from a fixed ErrorCodeEnum
        // entry and is the same for every failure code.
        loader.adError =
            AdError(
                errorCode.toString(),
                ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.content
            )
        loader.getLoadCallBack().invoke(Pair.create(false, loader))
    }

    override fun onAdShown() {
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onAdShown",
            loadAd
        )
        loader.splashListener?.onShow()
    }

    /**
     * Countdown ticks are only logged, not forwarded.
     */
    override fun onAdTick(millisUntilFinished: Long) {
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onAdTick___" + millisUntilFinished,
            loadAd
        )
    }

    override fun onAdClosed() {
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onAdClosed",
            loadAd
        )
        loader.splashListener?.onAdClose()
    }

    /**
     * Clicks are forwarded without a log entry.
     */
    override fun onAdClicked() {
        loader.splashListener?.onClick()
    }
}
