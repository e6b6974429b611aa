/*
 * Receives the splash ad SDK's load result and reports it to its FlSplashLoader. For a non-null ad
 * it stores the ad and its ecpm as price, then invokes the load callback with true. For null it
 * records a load-fail AdError and invokes the callback with false. The callback comes from a
 * nullable getter, so a loader without one gets no report.
 */
package unnamed

import android.util.Pair
import com.fl.saas.adx.base.interfaces.SpreadLoadListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 开屏监听类
 */
class FlSpreadLoadListener(private val loader: FlSplashLoader, private val loadAd: LoadAd) :
    SpreadLoadListener {

    /**
     * 开屏广告的物料成功拉取回调
     *
     * [ad] SpreadAd 对象
     */
    override fun onADLoaded(ad: SpreadLoadListener.SpreadAd?) {
        if (ad != null) {
            // The ad and price are set before the callback, so the receiver of the callback sees
            // them.
            loader.setSpreadAd(ad)
            loader.price = ad.ecpm
            AdLogUtils.logWarnWithAd(
                "${loader.getSimpleName()}___onADLoaded${
                    if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else ""
                }",
                loadAd
            )
            loader.getLoadCallBack()?.invoke(
                (Pair.create(
                    true,
                    loader
                ))
            )
        } else {
            AdLogUtils.logWarnWithAd(
                loader.getSimpleName() + "___onADLoaded___广告请求失败",
                loadAd
            )
            val error = ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR
            loader.adError = AdError(error.code.toString(), error.content)
            loader.getLoadCallBack()?.invoke(
                (Pair.create(
                    false,
                    loader
                ))
            )
        }
    }

}
