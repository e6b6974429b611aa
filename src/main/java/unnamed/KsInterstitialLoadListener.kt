package unnamed

import android.util.Pair
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Bridges Kuaishou interstitial load events to the loader. Each error or load event ends in one
 * load-callback call, true only when a non-empty ad list arrived.
 */
class KsInterstitialLoadListener(
    private val outer: KsInterstitialLoader,
    private val loadAd: LoadAd
) : KsLoadManager.InterstitialAdListener {
    override fun onRequestResult(adNumber: Int) {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onRequestResult___$adNumber",
            loadAd
        )
    }

    /**
     * The error is stored on the loader before the callback fires, so a receiver of false can
     * already read it.
     */
    override fun onError(code: Int, msg: String?) {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onError__code=${code}__msg=$msg",
            loadAd
        )
        outer.setAdError(
            AdError(
                code.toString(),
                msg
            )
        )
        outer.loadCallBack?.invoke(
            Pair.create(
                false,
                outer
            )
        )
    }

    override fun onInterstitialAdLoad(adList: MutableList<KsInterstitialAd>?) {
        if (adList != null && adList.isNotEmpty()) {
            AdLogUtils.logWarnWithAd(
                "${outer.simpleName}___onInterstitialAdLoad${if (DebugConfig.isShowPrice()) "___cpm=${outer.mKsFullScreenVideoAd?.ecpm ?: 0}___" else ""}",
                loadAd
            )
            // Only the first ad is kept; any others in the list are dropped.
            outer.mKsFullScreenVideoAd = adList[0]
            // A null ecpm is stored as 0.
            outer.setPrice(outer.mKsFullScreenVideoAd?.ecpm ?: 0)
            outer.loadCallBack?.invoke(
                Pair.create(
                    true,
                    outer
                )
            )
        } else {
            // A null or empty list is a failure. If ErrorCodeEnum.get returns null, the code
            // becomes the string "null" instead of throwing.
            outer.setAdError(
                AdError(
                    ErrorCodeEnum.get(30004)?.code.toString(),
                    "onInterstitialAdLoad___${ErrorCodeEnum.get(30004)?.content}"
                )
            )
            AdLogUtils.logWarnWithAd(
                "${outer.simpleName}___onInterstitialAdLoad___暂无插屏广告填充",
                loadAd
            )
            outer.loadCallBack?.invoke(
                Pair.create(
                    false,
                    outer
                )
            )
        }
    }
}
