/*
 * Receives the Adgain native load result and hands it to an AdgainFeedAdLoader. An empty or failed
 * load records an AdError on the loader and reports false through its load callback. A fill stores
 * the ads, sets the price and builds one NativeAdView per ad. It then passes the batch to
 * deliverNativeAds.
 */
package unnamed

import android.util.Pair

import com.adgain.sdk.api.AdError
import com.adgain.sdk.api.NativeAdData
import com.adgain.sdk.api.NativeAdLoadListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

class AdgainNativeListener(private val loader: AdgainFeedAdLoader, private val loadAd: LoadAd) : NativeAdLoadListener {
    override fun onAdLoad(ads: List<NativeAdData>?) {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onAdLoad___adCount=${ads?.size}", loadAd)
        // A null list and an empty list are both treated as no fill.
        if (ads == null || ads.isEmpty()) {
            loader.adError =
                com.teltalor.sdk.loadAd.model.AdError(
                    ErrorCodeEnum.TYPE_NO_AD.code.toString(),
                    "onFeedAdLoad___${ErrorCodeEnum.TYPE_NO_AD.content}"
                )
            AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onFeedAdLoad___暂无广告填充", loadAd)
            loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
        } else {
            // Views from an earlier load are dropped before this batch is added; the ads are kept
            // for destroy. The price is this batch's highest.
            loader.nativeAdViewList.clear()
            loader.adNativeList.addAll(ads)
            // maxOf is safe here because the empty case was handled above; for example, prices 120
            // and 80 give 120.
            loader.price = ads.maxOf { it.price }
            ads.forEach { ad ->
                if (ad.feedView != null) {
                    // Only ads that have a feed view get an event listener, but every ad still
                    // gets a NativeAdView, even when its view is null.
                    ad.setNativeAdEventListener(AdgainFeedListener(loader, loadAd, ad))
                }
                loader.nativeAdViewList.add(NativeAdView(ad.feedView, ad.price))
            }
            loader.deliverNativeAds(ads)
        }
    }

    override fun onAdError(error: AdError?) {
        AdLogUtils.logWarnWithAd(
            "${loader.getSimpleName()}___onAdError__code=${error?.errorCode}__msg=${error?.message}",
            loadAd
        )
        loader.adError =
            com.teltalor.sdk.loadAd.model.AdError(
                error?.errorCode.toString(),
                error?.message
            )
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))

    }
}
