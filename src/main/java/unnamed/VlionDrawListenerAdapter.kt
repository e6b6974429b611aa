/*
 * Bridges the draw ad SDK's callbacks to a VlionDrawLoader. Loading has two stages.
 * onAdLoadSuccess only stores the price and notifies the win price; the success callback comes
 * from onAdRenderSuccess, which wraps the rendered view with that price. Load and render failures
 * both store an AdError and report false. Click, exposure and show failure go to the loader's
 * adDrawListener rather than the load callback, and are skipped when that listener is null.
 */
package unnamed

import android.util.Pair
import android.view.View
import cn.vlion.ad.inland.base.adapter.VlionBidderSource
import cn.vlion.ad.inland.core.config.VlionAdError
import cn.vlion.ad.inland.core.draw.VlionDrawListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

/**
 * Draw广告监听类
 */
class VlionDrawListenerAdapter(
    private val loader: VlionDrawLoader,
    private val loadAd: LoadAd,
) : VlionDrawListener {

    /**
     * 广告点击回调
     */
    override fun onAdClick() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdClick", loadAd)
        loader.adDrawListener?.onClick()
    }

    /**
     * 广告曝光回调
     */
    override fun onAdExposure() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdExposure", loadAd)
        // onShow is tied to the SDK's exposure event.
        loader.adDrawListener?.onShow()
    }

    /**
     * 广告拉取失败回调
     */
    override fun onAdLoadFailure(vlionAdError: VlionAdError?) {
        // If vlionAdError is null, the code becomes the text "null" and the message is null.
        val error =
            AdError(vlionAdError?.code.toString(), vlionAdError?.desc)
        AdLogUtils.logWarnWithAd(
            loader.getSimpleName() + "___onAdLoadFailure___code=${vlionAdError?.code},message=${vlionAdError?.desc}",
            loadAd
        )
        loader.adError = error
        // getLoadCallBack() may return null; in that case the failure is only logged and stored.
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }

    /**
     * 广告拉取成功回调
     */
    override fun onAdLoadSuccess(price: Double) {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdLoadSuccess", loadAd)
        // Sets the price, truncated toward zero: price 12.7 gives 12.
        loader.price = price.toInt()
        // The unrounded price goes back to the SDK as the win price, with OtherReason as the
        // bidder source. For example, 12.7 is sent while 12 is stored.
        loader.getVlionDrawAd()?.notifyWinPrice(price, VlionBidderSource.OtherReason)
    }

    /**
     * 渲染失败
     */
    override fun onAdRenderFailure(vlionAdError: VlionAdError?) {
        // Render failure reaches the load callback exactly like a load failure, so the stored
        // error is the only thing that tells the two apart.
        val error =
            AdError(vlionAdError?.code.toString(), vlionAdError?.desc)
        AdLogUtils.logWarnWithAd(
            loader.getSimpleName() + "___onAdRenderFailure___code=${vlionAdError?.code},message=${vlionAdError?.desc}",
            loadAd
        )
        loader.adError = error
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }

    /**
     * 渲染成功
     */
    override fun onAdRenderSuccess(view: View?) {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdRenderSuccess", loadAd)
        // Clearing first keeps exactly one view per render. The view takes ecpm as it stands now,
        // the price set on load success.
        loader.nativeAdViewList.clear()
        loader.nativeAdViewList.add(NativeAdView(view,loader.price))
        loader.getLoadCallBack()?.invoke(Pair.create(true, loader))
    }

    /**
     * 广告展示失败回调
     */
    override fun onAdShowFailure(vlionAdError: VlionAdError?) {
        AdLogUtils.logWarnWithAd(
            loader.getSimpleName() + "___onAdShowFailure___code=${vlionAdError?.code},message=${vlionAdError?.desc}",
            loadAd
        )
        // The failure text carries the same code and desc that were logged.
        loader.adDrawListener?.onShowFail("onAdShowFailure___code=${vlionAdError?.code},message=${vlionAdError?.desc}")
    }
}
