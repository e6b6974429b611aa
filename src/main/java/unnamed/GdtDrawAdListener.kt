package unnamed

import android.util.Pair
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.feedAd.AdDrawListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

class GdtDrawAdListener( private val loader: GdtNativeExpressLoader, private val loadAd: LoadAd) :
    NativeExpressAD.NativeExpressADListener {

    override fun onNoAD(p0: com.qq.e.comm.util.AdError?) {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onNoAD__errorCode=${p0?.errorCode}__errorMsg=${p0?.errorMsg}",
            loadAd
        )
        loader.adError = AdError(p0?.errorCode.toString(), p0?.errorMsg)
        loader.loadCallBack?.invoke(
            Pair.create(false, loader)
        )
    }

    override fun onADLoaded(p0: MutableList<NativeExpressADView>?) {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onADLoaded___adCount=${p0?.size}",
            loadAd
        )
        // A null or empty list is reported as a 30004 no-fill failure.
        if (p0.isNullOrEmpty()) {
            loader.adError = AdError(
                ErrorCodeEnum.get(30004)?.code.toString(),
                "onFeedloadFail___${ErrorCodeEnum.get(30004)?.content}"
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
        loader.adNativeList.addAll(p0)

        loader.nativeAdViewList.clear()
        p0.forEach { item ->
            item.render()
        }

    }

    //渲染失败的视图同样加入列表
    override fun onRenderFail(p0: NativeExpressADView?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderFail", loadAd)
        p0?.let {
            // Failed views are added too, so every loaded ad counts toward the total, but their
            // ECPM does not set the price.
            loader.nativeAdViewList?.add(NativeAdView(p0, p0.getECPM()))
            if (loader.nativeAdViewList.size == loader.adNativeList.size) {
                loader.loadCallBack?.invoke(Pair.create(true, loader))
            }
        }
    }

    //全部广告渲染完成后回调加载成功
    override fun onRenderSuccess(p0: NativeExpressADView?) {
        p0?.let {
            AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderSuccess", loadAd)
            loader.bindNativeView(it)
            // The price is the rendered ad's ECPM, so the last rendered ad's ECPM wins.
            loader.price = p0.getECPM()
            loader.nativeAdViewList?.add(NativeAdView(p0, p0.getECPM()))
            // Success is reported only when the view count reaches the number of loaded ads.
            if (loader.nativeAdViewList.size == loader.adNativeList.size) {
                loader.loadCallBack?.invoke(Pair.create(true, loader))
            }
        }
    }

    override fun onADExposure(p0: NativeExpressADView?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onADExposure", loadAd)
        val listener: AdDrawListener? = loader.adDrawListener
        listener?.onShow()
    }

    override fun onADClicked(p0: NativeExpressADView?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onADClicked", loadAd)
        val listener: AdDrawListener? = loader.adDrawListener
        listener?.onClick()
    }

    override fun onADClosed(p0: NativeExpressADView?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onADClosed", loadAd)
        // A closed view is destroyed here; it is not removed from the loader's lists.
        p0?.destroy()
    }

    override fun onADLeftApplication(p0: NativeExpressADView?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onADLeftApplication", loadAd)
    }

}
