/*
 * Turns KsLoadManager interstitial load callbacks into the loader's result. On success, the first
 * ad in the list becomes mKsInterstitialAd, its ecpm becomes the loader price, and loadCallBack
 * receives true. On an error or an empty list, an AdError is recorded and loadCallBack receives
 * false. loadCallBack is nullable, so if it is unset the result goes nowhere; onRequestResult only
 * logs.
 */
package unnamed

import android.util.Pair
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class KsInterstitialLoadListener(
    private val loader: KsInterstitialLoader,
    private val loadAd: LoadAd
) : KsLoadManager.InterstitialAdListener {
    override fun onRequestResult(adNumber: Int) {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onRequestResult___$adNumber",
            loadAd
        )
    }

    /**
     * The error is recorded before the callback fires, so the receiver can read it from the
     * loader; code 500 is stored as the string "500".
     */
    override fun onError(code: Int, msg: String?) {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onError__code=${code}__msg=$msg",
            loadAd
        )
        loader.setAdError(
            AdError(
                code.toString(),
                msg
            )
        )
        loader.loadCallBack?.invoke(
            Pair.create(
                false,
                loader
            )
        )
    }

    override fun onInterstitialAdLoad(adList: MutableList<KsInterstitialAd>?) {
        if (adList != null && adList.isNotEmpty()) {
            AdLogUtils.logWarnWithAd(
                "${loader.simpleName}___onInterstitialAdLoad${if (DebugConfig.isShowPrice()) "___cpm=${loader.mKsInterstitialAd?.ecpm ?: 0}___" else ""}",
                loadAd
            )
            // Only the first ad is kept; any further ads in the list are ignored.
            loader.mKsInterstitialAd = adList[0]
            // The fallback of 0 applies only if the stored ad is null, which cannot happen right
            // after the assignment above.
            loader.setPrice(loader.mKsInterstitialAd?.ecpm ?: 0)
            loader.loadCallBack?.invoke(
                Pair.create(
                    true,
                    loader
                )
            )
        } else {
            // A null or empty list is a failure.
            loader.setAdError(
                AdError(
                    ErrorCodeEnum.TYPE_NO_AD.code.toString(),
                    "onInterstitialAdLoad___${ErrorCodeEnum.TYPE_NO_AD.content}"
                )
            )
            AdLogUtils.logWarnWithAd(
                "${loader.simpleName}___onInterstitialAdLoad___暂无插屏广告填充",
                loadAd
            )
            loader.loadCallBack?.invoke(
                Pair.create(
                    false,
                    loader
                )
            )
        }
    }
}
