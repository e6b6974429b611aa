/*
 * Maps unified interstitial SDK callbacks onto GdtInterstitialLoader. Receiving the ad records its
 * price and reports true through loadCallBack; onNoAD records adError and reports false. Opening,
 * clicking, closing and render failure go to interstitialListener when one is set. The remaining
 * callbacks only write logs tagged with simpleName.
 */
package unnamed

import android.util.Pair
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.LoadAd

class GdtInterstitialListener(
    private val loader: GdtInterstitialLoader,
    private val loadAd: LoadAd
): UnifiedInterstitialADListener {

    override fun onADReceive() {
        // The price is read from the loader's ad at receive time; a null ad or ecpm gives 0.
        loader.price = loader.unifiedInterstitialAD?.ecpm ?: 0
        // The cpm part appears only when DebugConfig.isShowPrice() is true. For example, price 50
        // gives ___onADReceive___cpm=50___.
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onADReceive${if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else ""}",
            loadAd
        )
        // Success is reported on receive. The video-cached and render-success callbacks below only
        // log.
        loader.loadCallBack.invoke(Pair.create(true, loader))
    }

    override fun onVideoCached() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onVideoCached", loadAd)
    }

    override fun onNoAD(adError: AdError?) {
        // Null values print as null in the log.
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onNoAD__errorCode=${adError?.errorCode}__errorMsg=${adError?.errorMsg}",
            loadAd
        )
        // A null adError gives the error code string "null", because toString() is called on the
        // null code.
        loader.adError =
            com.teltalor.sdk.loadAd.model.AdError(
                adError?.errorCode.toString(),
                adError?.errorMsg
            )
        // adError is set first, so the receiver of false can read it from the loader.
        loader.loadCallBack.invoke(Pair.create(false, loader))
    }

    override fun onADOpened() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onADOpened", loadAd)
        // The show is reported on onADOpened; onADExposure only logs.
        loader.interstitialListener?.onShow()
    }
    override fun onADExposure() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onADExposure", loadAd)
    }

    override fun onRenderSuccess() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderSuccess", loadAd)
    }

    override fun onADLeftApplication() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onADLeftApplication", loadAd)
    }


    /**
     * Close reaches interstitialListener only when one is set.
     */
    override fun onADClosed() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onADClosed", loadAd)
        loader.interstitialListener?.onAdClose()
    }

    override fun onRenderFail() {
        // Render failures reach the interstitial listener as show failures carrying the text for
        // code 20006.
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderFail${ErrorCodeEnum.TYPE_NO_THIRD_SDK.content}", loadAd)
        // The message is onRenderFail= followed by the enum's content text.
        loader.interstitialListener?.onShowFail("onRenderFail=${ErrorCodeEnum.TYPE_NO_THIRD_SDK.content}")
    }

    override fun onADClicked() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onADClicked", loadAd)
        // A click is forwarded without any extra data.
        loader.interstitialListener?.onClick()
    }

}
