/*
 * Forwards the outcome of a Kuaishou splash request to its KsSplashAdLoader. On an error it stores
 * an AdError and reports false. On a load it stores the ad, records its ecpm as the price and
 * reports true.
 */
package unnamed

import android.util.Pair
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsSplashScreenAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class KsSplashAdListener(
    private val loader: KsSplashAdLoader,
    private val loadAd: LoadAd
) : KsLoadManager.SplashScreenAdListener{
    override fun onError(code: Int, msg: String) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onError___code=${code},message=${msg}", loadAd)
        // The numeric SDK code is turned into a string for the shared AdError model.
        loader.adError =  AdError(code.toString(), msg)
        loader.mLoadCallBack.invoke(Pair.create(false, loader))
    }

    override fun onRequestResult(adNumber: Int) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRequestResult___${adNumber}", loadAd)
    }

    override fun onSplashScreenAdLoad(ad: KsSplashScreenAd?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onSplashScreenAdLoad${if (DebugConfig.isShowPrice()) "___cpm=${loader.mKssplashAd?.ecpm?:0}___" else ""}", loadAd)
        loader.mKssplashAd = ad
        // A null ad or a missing ecpm leaves the price at 0, but the callback still reports
        // success.
        loader.price = loader.mKssplashAd?.ecpm?:0
        loader.mLoadCallBack.invoke(Pair.create(true, loader))
    }
}
