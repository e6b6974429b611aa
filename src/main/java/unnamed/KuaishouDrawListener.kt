/*
 * Handles the draw-ad load result for a KsDrawAdLoader. A null or empty list, or an SDK error,
 * stores an AdError and reports false through the loader's callback. Otherwise the loader's view
 * list is rebuilt with one NativeAdView per non-null ad, each holding its draw view and ecpm, and
 * true is reported once for the whole batch.
 */
package unnamed

import android.content.Context
import android.util.Pair

import com.kwad.sdk.api.KsDrawAd
import com.kwad.sdk.api.KsLoadManager
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

class KuaishouDrawListener(
    val loader: KsDrawAdLoader, val loadAd: LoadAd, val context: Context
) : KsLoadManager.DrawAdListener {
    override fun onDrawAdLoad(adList: MutableList<KsDrawAd>?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onFeedAdLoad___adCount=${adList?.size}", loadAd)
        // Null and empty lists are both treated as no fill.
        if (adList.isNullOrEmpty()) {
            loader.adError = AdError(
                ErrorCodeEnum.TYPE_NO_AD.code.toString(),
                "onDrawAdLoad___${ErrorCodeEnum.TYPE_NO_AD.content}"
            )
            AdLogUtils.logWarnWithAd("${loader.simpleName}___onDrawAdLoad___暂无广告填充", loadAd)
            loader.getLoadCallBack().invoke(Pair.create(false, loader))
        } else {
            // Clearing first keeps views from an earlier load out of this result.
            loader.nativeAdViewList.clear()
            adList.forEach { drawAd ->
                drawAd?.let {
                    // The price is the ad's ecpm, so the last ad's ecpm wins.
                    loader.price = drawAd.ecpm
                    // 设置DrawView的相关参数
                    loader.bindDrawAdListener(it)
                    // Each entry keeps its own ecpm, while loader.price holds only the last one;
                    // the draw view is built with the context given to this listener.
                    loader.nativeAdViewList.add(NativeAdView(it.getDrawView(context), it.ecpm))
                }
            }
            // Reported as success even when every element was null and the view list ended up
            // empty.
            loader.getLoadCallBack().invoke(Pair.create(true, loader))
        }
    }

    override fun onError(code: Int, msg: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onError__code=${code}__msg=${msg}", loadAd)
        loader.adError = AdError(code.toString(),msg)
        loader.getLoadCallBack().invoke(Pair.create(false, loader))
    }
}
