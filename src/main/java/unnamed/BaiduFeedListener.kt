/*
 * Turns Baidu express-ad load events into results for a BaiduFeedAdLoader. A non-empty load stores
 * the responses, sets a price from each one, binds listeners and starts rendering them. An empty
 * list, a no-ad event or a native failure records an AdError and reports false through the
 * loader's load callback.
 */
package unnamed

import android.util.Pair
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.ExpressResponse
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class BaiduFeedListener constructor(private val loader: BaiduFeedAdLoader, val loadAd: LoadAd) : BaiduNativeManager.ExpressAdListener {
    override fun onNativeLoad(ads: MutableList<ExpressResponse>?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onNativeLoad___adCount=${ads?.size}", loadAd)
        if (!ads.isNullOrEmpty()) {
            // Replaces earlier responses rather than appending, and nativeAdViewList is reset so views from
            // an earlier load are not counted.
            loader.adNativeList.apply { clear(); addAll(ads) }
            loader.nativeAdViewList.clear()
            ads.forEach {
                val ecpmLevel = it.ecpmLevel
                // Each response's ecpm level replaces the price; a null or empty ecpmLevel gives 0.
                loader.setPrice(if (!ecpmLevel.isNullOrEmpty()) ecpmLevel.toInt() else 0)
                // bindListeners runs before render(), so the loader's listeners are attached by
                // the time rendering starts. This listener invokes the callback only with false;
                // the success path binds and renders without reporting a result itself.
                loader.bindListeners(it)
                it.render()
            }
        } else {
            // A null or empty list is a failure.
            val errorCodeEnum = ErrorCodeEnum.TYPE_NO_AD
            loader.setAdError(AdError(errorCodeEnum.code.toString(), "onFeedloadFail___${errorCodeEnum.content}"))
            AdLogUtils.logWarnWithAd("${loader.simpleName}___onNativeLoad___暂无广告填充", loadAd)
            loader.loadCallBack.invoke(Pair.create(false, loader))
        }
    }

    /**
     * onNoAd and onNativeFail are handled the same way: the SDK code becomes the AdError code as
     * text, the message passes through even if null, and the expressResponse argument is ignored.
     */
    override fun onNoAd(code: Int, msg: String?, expressResponse: ExpressResponse?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onNoAd___code=${code},message=${msg}", loadAd)
        loader.setAdError(AdError(code.toString(), msg))
        loader.loadCallBack.invoke(Pair.create(false, loader))
    }

    override fun onNativeFail(code: Int, msg: String?, expressResponse: ExpressResponse?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onNativeFail___code=${code},message=${msg}", loadAd)
        loader.setAdError(AdError(code.toString(), msg))
        loader.loadCallBack.invoke(Pair.create(false, loader))
    }

    /**
     * These three callbacks have empty bodies, so their events are not passed to the loader.
     */
    override fun onLpClosed() {
    }

    override fun onVideoDownloadFailed() {
    }

    override fun onVideoDownloadSuccess() {
    }
}
