/*
 * Handles the Kuaishou banner load result for one request and reports it through the loader's load
 * callback. Each path writes the loader's state first, so the receiver of the Pair can read
 * adError, or the banner and price, from the loader.
 */
package unnamed

import android.util.Pair
import com.kwad.sdk.api.KsBannerAd
import com.kwad.sdk.api.KsLoadManager
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Bridges Kuaishou banner load events to the loader: the first banner is stored with its price,
 * an error or an empty list is stored as the loader's adError; each ends in one load-callback call.
 */
class KsBannerLoadListener(
    private val loader: KsBannerLoader,
    private val loadAd: LoadAd
) : KsLoadManager.BannerAdListener {
    override fun onError(code: Int, msg: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onError__code=${code}__msg=$msg", loadAd)
        // The SDK's integer code is stored as text, paired with the SDK message.
        loader.adError = AdError(code.toString(), msg)
        loader.getLoadCallBack().invoke(Pair.create(false, loader))
    }

    override fun onBannerAdLoad(adList: MutableList<KsBannerAd>?) {
        if (adList.isNullOrEmpty()) {
            // No fill uses the TYPE_NO_AD code, and its content is prefixed with the callback name
            // so the error shows where it arose.
            loader.adError = AdError(
                ErrorCodeEnum.TYPE_NO_AD.code.toString(),
                "onBannerAdLoad___${ErrorCodeEnum.TYPE_NO_AD.content}"
            )
            AdLogUtils.logWarnWithAd("${loader.simpleName}___onBannerAdLoad___暂无广告填充", loadAd)
            loader.getLoadCallBack().invoke(Pair.create(false, loader))
            return
        }
        loader.mKsBannerAd = adList[0]
        loader.price = adList[0].ecpm
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onBannerAdLoad${if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else ""}", loadAd)
        loader.getLoadCallBack().invoke(Pair.create(true, loader))
    }
}
