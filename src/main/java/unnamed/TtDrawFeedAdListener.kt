/*
 * Handles the draw feed ad load result for a CsjDrawAdLoader. onDrawFeedAdLoad keeps only the ads
 * whose mediation manager reports express, then binds and renders each one. When none remain, it
 * reports failure through mLoadCallBack with a no-ad error. onError records the SDK's code and
 * message and reports failure the same way. On the success path this listener invokes no callback
 * itself.
 */
package unnamed

import android.util.Pair
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 信息流监听类
 */
class TtDrawFeedAdListener(private val loader: CsjDrawAdLoader, private val loadAd: LoadAd) :
    TTAdNative.DrawFeedAdListener {

    /**
     * 广告加载成功回调,用于返回广告对象信息列表
     */
    override fun onDrawFeedAdLoad(ads: List<TTDrawFeedAd>?) {
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onNativeExpressAdLoad___adCount=${ads?.size}",
            loadAd
        )
        // Clearing first drops ads from any earlier load, so a null list, or a list with no
        // express ads, ends up empty and takes the no-ad branch.
        loader.adDrawList.clear()
        ads?.forEach {
            if (it.mediationManager.isExpress) {
                loader.adDrawList.add(it)
            }
        }
        // Views from an earlier load are cleared before the new ads are bound and rendered.
        loader.nativeAdViewList.clear()
        if (loader.adDrawList.isNotEmpty()) {
            loader.adDrawList.forEach {
                loader.bindDrawAd(it)
                it.render()
            }
        } else {
            loader.adError = (
                AdError(
                    ErrorCodeEnum.TYPE_NO_AD.code.toString(),
                    "onFeedloadFail___${ErrorCodeEnum.TYPE_NO_AD.content}"
                )
            )
            AdLogUtils.logWarnWithAd(
                loader.simpleName + "___onNativeExpressAdLoad___暂无广告填充",
                loadAd
            )
            loader.mLoadCallBack.invoke(
                (Pair.create(
                    false,
                    loader
                ))
            )
        }
    }

    /**
     * 广告加载失败的回调
     */
    override fun onError(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onError___code=$code,message=$message",
            loadAd
        )
        // The SDK message is stored as given, even when it is null.
        loader.adError = (
            AdError(
                code.toString(), message
            )
        )
        loader.mLoadCallBack.invoke(
            (Pair.create(
                false,
                loader
            ))
        )
    }

}
