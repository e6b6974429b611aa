/*
 * Handles express-ad load results for a CsjDrawAdLoader. An error, or a null or empty list, stores
 * an AdError and reports false through mLoadCallBack. A non-empty list replaces the loader's ads,
 * clears its views, and binds and then renders each ad.
 */
package unnamed

import android.util.Pair
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class TouTiaoExpressListener constructor(private val loader: CsjDrawAdLoader, val loadAd: LoadAd) : TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, msg: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onError___code=${code},message=${msg}", loadAd)
        loader.setAdError(AdError(code.toString(), msg))
        loader.mLoadCallBack.invoke(Pair.create(false, loader))
    }

    override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onNativeExpressAdLoad___adCount=${list?.size}", loadAd)
        // adNativeList is cleared even when the list is null or empty, so ads from an earlier load
        // do not survive a failed one.
        loader.adNativeList.clear()
        if (!list.isNullOrEmpty()) { loader.adNativeList.addAll(list) }
        loader.nativeAdViewList.clear()
        if (loader.adNativeList.isNotEmpty()) {
            // bindExpressAd runs before render() for each ad; this listener does not report
            // success itself.
            loader.adNativeList.forEach{loader.bindExpressAd(it); it.render()}
        } else {
            loader.setAdError(AdError(ErrorCodeEnum.TYPE_NO_AD.code.toString(), "onFeedloadFail___${ErrorCodeEnum.TYPE_NO_AD.content}"))
            AdLogUtils.logWarnWithAd("${loader.simpleName}___onNativeExpressAdLoad___暂无广告填充", loadAd)
            loader.mLoadCallBack.invoke(Pair.create(false, loader))
        }
    }
}
