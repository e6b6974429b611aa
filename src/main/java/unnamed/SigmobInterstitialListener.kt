/*
 * Routes Sigmob interstitial callbacks to a SigmobInterstitialLoader. Load success or failure goes
 * through the loader's load callback as a (success, loader) pair. Clicks, closes, shows and show
 * errors go to the loader's interstitialListener, and are skipped when it is null. Preload results
 * are only logged.
 */
package unnamed

import android.util.Pair

import com.sigmob.windad.WindAdError
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener
import com.teltalor.sdk.loadAd.interstitial.AdInterstitialListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Sigmob 插屏广告回调监听
 */
class SigmobInterstitialListener(
    private val loader: SigmobInterstitialLoader,
    private val loadAd: LoadAd
) : WindNewInterstitialAdListener {

    /**
     * 点击插屏广告回调
     */
    override fun onInterstitialAdClicked(placementId: String?) {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onInterstitialAdClicked",loadAd)
        loader.interstitialListener?.onClick()
    }

    /**
     * 关闭插屏广告回调
     */
    override fun onInterstitialAdClosed(placementId: String?) {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onInterstitialAdClosed",loadAd)
        loader.interstitialListener?.onAdClose()
    }

    /**
     * 请求插屏广告失败回调
     */
    override fun onInterstitialAdLoadError(error: WindAdError?, placementId: String?) {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onInterstitialAdLoadError___code=${error?.errorCode}___msg=${error?.message}",loadAd)
        // A null error gives the text "null" for both code and message, since string templates
        // print null that way.
        loader.adError = AdError("${error?.errorCode}", error?.message)
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }

    /**
     * 插屏广告请求成功回调
     */
    override fun onInterstitialAdLoadSuccess(placementId: String?) {
        // ecpm is read as a string and parsed; a null ad gives "0" → 0, and "120" gives 120. A
        // string that is not an integer throws NumberFormatException before success is reported.
        loader.setPrice((loader.mInterstitialAd?.ecpm ?: "0").toInt())
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onInterstitialAdLoadSuccess${if(DebugConfig.isShowPrice()) "___cpm=${loader.getPrice()}___" else ""}",loadAd)
        loader.getLoadCallBack()?.invoke(Pair.create(true, loader))
    }

    /**
     * 插屏广告预缓存失败回调
     */
    override fun onInterstitialAdPreLoadFail(placementId: String?) {
        // Preload outcomes change neither the price nor the reported load result.
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onInterstitialAdPreLoadFail",loadAd)
    }

    /**
     * 插屏广告预缓存成功回调
     */
    override fun onInterstitialAdPreLoadSuccess(placementId: String?) {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onInterstitialAdPreLoadSuccess",loadAd)
    }

    /**
     * 插屏广告展示开始
     */
    override fun onInterstitialAdShow(placementId: String?) {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onInterstitialAdShow",loadAd)
        loader.interstitialListener?.onShow()
    }

    /**
     * 插屏广告展示失败回调
     */
    override fun onInterstitialAdShowError(error: WindAdError?, placementId: String?) {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onInterstitialAdShowError",loadAd)
        // The show failure's code and message are packed into the single reason string that the
        // listener receives.
        loader.interstitialListener?.onShowFail("onInterstitialAdShowError___code=${error?.errorCode}___msg=${error?.message}")
    }

}
