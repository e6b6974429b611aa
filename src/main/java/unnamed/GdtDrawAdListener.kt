/*
 * Drives the draw feed load for GdtNativeExpressLoader. onADLoaded stores the batch in
 * adNativeList and renders each view. Every render result, success or failure, appends a
 * NativeAdView to nativeAdViewList, and loadCallBack receives true at the moment the two lists
 * become the same size. No-fill and onNoAD store adError and report false. Exposure and click go
 * to adDrawListener, and close destroys the view.
 */
package unnamed

import android.util.Pair
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

class GdtDrawAdListener( private val loader: GdtNativeExpressLoader, private val loadAd: LoadAd) :
    NativeExpressAD.NativeExpressADListener {

    /**
     * A null error logs null and becomes the code string "null".
     */
    override fun onNoAD(error: com.qq.e.comm.util.AdError?) {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onNoAD__errorCode=${error?.errorCode}__errorMsg=${error?.errorMsg}",
            loadAd
        )
        loader.adError = AdError(error?.errorCode.toString(), error?.errorMsg)
        // loadCallBack is nullable, so a loader built without one reports nothing.
        loader.loadCallBack?.invoke(
            Pair.create(false, loader)
        )
    }

    override fun onADLoaded(adViews: MutableList<NativeExpressADView>?) {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onADLoaded___adCount=${adViews?.size}",
            loadAd
        )
        // A null or empty list is reported as a 30004 no-fill failure.
        if (adViews.isNullOrEmpty()) {
            loader.adError = AdError(
                ErrorCodeEnum.TYPE_NO_AD.code.toString(),
                "onFeedloadFail___${ErrorCodeEnum.TYPE_NO_AD.content}"
            )
            AdLogUtils.logWarnWithAd("${loader.simpleName}___onADLoaded___暂无广告填充", loadAd)
            loader.loadCallBack?.invoke(
                Pair.create(false, loader)
            )
            return;
        }

        // Replaces the previous batch and clears the views before rendering, so the count check in
        // onRenderSuccess compares against this batch only.
        loader.adNativeList.clear()
        loader.adNativeList.addAll(adViews)

        loader.nativeAdViewList.clear()
        // Each render() answers through onRenderSuccess or onRenderFail below.
        adViews.forEach { item ->
            item.render()
        }

    }

    //渲染失败的视图同样加入列表
    override fun onRenderFail(adView: NativeExpressADView?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderFail", loadAd)
        adView?.let {
            // Failed views are added too, so every loaded ad counts toward the total, but their
            // ECPM does not set the price.
            loader.nativeAdViewList.add(NativeAdView(adView, adView.getECPM()))
            // A failure can complete the count. For example, with 2 loaded ads, one success
            // followed by one failure gives 2 == 2 and reports true. If every render fails, true
            // is still reported and this batch never sets price.
            if (loader.nativeAdViewList.size == loader.adNativeList.size) {
                loader.loadCallBack?.invoke(Pair.create(true, loader))
            }
        }
    }

    //全部广告渲染完成后回调加载成功
    override fun onRenderSuccess(adView: NativeExpressADView?) {
        adView?.let {
            AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderSuccess", loadAd)
            // The view is bound before price is set and before it joins the list.
            loader.bindNativeView(it)
            // The price is the rendered ad's ECPM, so the last rendered ad's ECPM wins.
            loader.price = adView.getECPM()
            loader.nativeAdViewList.add(NativeAdView(adView, adView.getECPM()))
            // Success is reported only when the view count reaches the number of loaded ads.
            if (loader.nativeAdViewList.size == loader.adNativeList.size) {
                // The check uses ==, so it fires once, when the counts meet; results beyond the
                // batch size fire nothing.
                loader.loadCallBack?.invoke(Pair.create(true, loader))
            }
        }
    }

    override fun onADExposure(adView: NativeExpressADView?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onADExposure", loadAd)
        // Skipped when adDrawListener is null; click below behaves the same.
        loader.adDrawListener?.onShow()
    }

    override fun onADClicked(adView: NativeExpressADView?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onADClicked", loadAd)
        loader.adDrawListener?.onClick()
    }

    override fun onADClosed(adView: NativeExpressADView?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onADClosed", loadAd)
        // A closed view is destroyed here; it is not removed from the loader's lists.
        adView?.destroy()
    }

    /**
     * Leaving the app is only logged.
     */
    override fun onADLeftApplication(adView: NativeExpressADView?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onADLeftApplication", loadAd)
    }

}
