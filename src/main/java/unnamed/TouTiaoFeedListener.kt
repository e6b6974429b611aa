/*
 * Handles the result of a native-express feed request for a CsjFeedLoader. An error or an empty
 * fill sets loader.adError and reports failure through mLoadCallBack. A non-empty fill replaces
 * the loader's ad lists, then binds and renders each ad. The fill path invokes no callback itself.
 */
package unnamed

import android.util.Pair
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class TouTiaoFeedListener(val loader: CsjFeedLoader, val loadAd: LoadAd) :
    TTAdNative.NativeExpressAdListener {

    override fun onError(code: Int, message: String?) {
        //加载广告失败
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onError___code=$code,message=$message",loadAd)
        // The integer error code is stored as a string.
        loader.adError = AdError(code.toString(),message)
        loader.mLoadCallBack.invoke(Pair.create(false, loader))
    }

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onNativeExpressAdLoad___adCount=${ads?.size}",loadAd)
        // Both lists are cleared first, so ads from an earlier load never remain. adFeedList is
        // left empty here.
        loader.adNativeList.clear()
        loader.adFeedList.clear()
        ads?.let { loader.adNativeList.addAll(it) }
        // A null list and an empty list both end as a no-ad failure.
        if (loader.adNativeList.isEmpty()){
            loader.adError = AdError(
                ErrorCodeEnum.TYPE_NO_AD.code.toString(),
                "onFeedloadFail___" + ErrorCodeEnum.TYPE_NO_AD.content
            )
            AdLogUtils.logWarnWithAd("${loader.simpleName}___onNativeExpressAdLoad___暂无广告填充",loadAd)
            loader.mLoadCallBack.invoke(Pair.create(false, loader))
            return
        }
        loader.adNativeList.forEach {
            // Each ad is bound before render() is called on it.
            loader.bindNativeExpressAd(it)
            it.render()
        }
    }
}
