/*
 * There is one listener per ExpressResponse. All of them add to the loader's shared
 * nativeAdViewList and call onAdsReceived with the loader's full adNativeList each time, so the
 * loader decides when the load is complete.
 */
package unnamed

import android.view.View
import com.baidu.mobads.sdk.api.ExpressResponse
import com.teltalor.sdk.loadAd.model.NativeAdView

/**
 * 百度信息流交互监听: each render result joins the loader's view list (a failed render with no
 * view) and the loader sums up once every ad has reported; exposure and click go to the app's
 * feed listener with the ad's view.
 */
class BaiduInteractionListener(private val loader: BaiduFeedAdLoader, private val ad: ExpressResponse) :
    ExpressResponse.ExpressInteractionListener {
    override fun onAdRenderSuccess(view: View?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdRenderSuccess", loader.loadAd)
        val ecpmLevel = ad.ecpmLevel
        // ecpmLevel is a string: null or empty gives price 0, otherwise it is parsed, so "150"
        // gives 150, and a non-numeric value throws NumberFormatException.
        loader.nativeAdViewList.add(NativeAdView(view, if (!ecpmLevel.isNullOrEmpty()) ecpmLevel.toInt() else 0))
        loader.onAdsReceived(loader.adNativeList)
    }

    override fun onAdRenderFail(view: View?, message: String?, code: Int) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdRenderFail___code=${code},message=${message}", loader.loadAd)
        // NativeAdView() has a null view and price, marking a failed render that has no price.
        loader.nativeAdViewList.add(NativeAdView())
        loader.onAdsReceived(loader.adNativeList)
    }

    override fun onAdExposed() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdExposed", loader.loadAd)
        loader.adFeedListener?.onADShow(ad.expressAdView)
    }

    override fun onAdClick() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClick", loader.loadAd)
        loader.adFeedListener?.onClick(ad.expressAdView)
    }
}
