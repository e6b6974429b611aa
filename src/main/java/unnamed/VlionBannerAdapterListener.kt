/*
 * Passes VlionBannerListener events on to a VlionBannerLoader. Each callback first logs with the
 * loader's simpleName and the LoadAd. It then goes either to the loader's bannerListener for
 * click, close, exposure and show failure, or to its load callback for load failure, render
 * failure and render success. A successful load only records the price and reports the win, so the
 * loader hears true only once rendering succeeds. Failures first store an AdError on the loader,
 * so whoever gets the false result can read the cause there.
 */
package unnamed

import android.util.Pair

import cn.vlion.ad.inland.base.adapter.VlionBidderSource
import cn.vlion.ad.inland.core.banner.VlionBannerListener
import cn.vlion.ad.inland.core.config.VlionAdError

import com.teltalor.sdk.loadAd.bannerAd.AdBannerListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * loader supplies simpleName, bannerListener, the load callback and mVlionBannerAd; loadAd is used
 * only for logging.
 */
class VlionBannerAdapterListener(
    private val loader: VlionBannerLoader,
    private val loadAd: LoadAd
): VlionBannerListener {

    /**
     * 点击广告
     */
    override fun onAdClick() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdClick", loadAd)
        // With no bannerListener set, the event is logged and goes no further; the close and
        // exposure callbacks below do the same.
        val adBannerListener = loader.bannerListener
        if (adBannerListener != null) {
            adBannerListener.onClick()
        }
    }

    /**
     * 关闭广告
     */
    override fun onAdClose() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdClose", loadAd)
        val adBannerListener = loader.bannerListener
        if (adBannerListener != null) {
            adBannerListener.onAdClose()
        }
    }

    /**
     * 广告展示
     */
    override fun onAdExposure() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdExposure", loadAd)
        val adBannerListener = loader.bannerListener
        if (adBannerListener != null) {
            adBannerListener.onShow()
        }
    }

    /**
     * 广告请求失败
     * @param err 失败原因
     */
    override fun onAdLoadFailure(err: VlionAdError?) {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdLoadFailure___" + "code=" + err?.code + ",message=" + err?.desc, loadAd)
        // With a null err the code becomes the string "null" and the description is null.
        loader.adError = AdError(err?.code.toString(), err?.desc)
        val mLoadCallBack = loader.getLoadCallBack()
        if (mLoadCallBack != null) {
            mLoadCallBack.invoke(Pair.create(false, loader))
        }
    }

    /**
     * 广告请求成功
     */
    override fun onAdLoadSuccess(winPrice: Double) {
        // The price is cut to an Int, so 12.9 becomes 12, while the full Double winPrice is what
        // gets reported back to the banner ad as the win.
        loader.price = winPrice.toInt()
        val simpleName = loader.simpleName
        // The cpm appears in the log only when DebugConfig.isShowPrice is true.
        AdLogUtils.logWarnWithAd(simpleName + "___onAdLoadSuccess" + if (DebugConfig.isShowPrice()) "___cpm=" + loader.price + "___" else "", loadAd)
        /* 竞胜上报 */
        loader.mVlionBannerAd?.notifyWinPrice(winPrice, VlionBidderSource.OtherReason)
    }

    /**
     * 广告渲染失败
     * @param err 失败原因
     */
    override fun onAdRenderFailure(err: VlionAdError?) {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdRenderFailure___" + "code=" + err?.code + ",message=" + err?.desc, loadAd)
        // Stores the same kind of AdError and sends the same false result as a load failure, so
        // only the stored error tells the two apart.
        loader.adError = AdError(err?.code.toString(), err?.desc)
        val mLoadCallBack = loader.getLoadCallBack()
        if (mLoadCallBack != null) {
            mLoadCallBack.invoke(Pair.create(false, loader))
        }
    }

    /**
     * 广告渲染成功
     */
    override fun onAdRenderSuccess() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdRenderSuccess", loadAd)
        // This is the only callback that reports true to the loader.
        val mLoadCallBack = loader.getLoadCallBack()
        if (mLoadCallBack != null) {
            mLoadCallBack.invoke(Pair.create(true, loader))
        }
    }

    /**
     * 广告展示失败
     * @param err 失败原因
     */
    override fun onAdShowFailure(err: VlionAdError?) {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdShowFailure___" + "code=" + err?.code + ",message=" + err?.desc, loadAd)
        val adBannerListener = loader.bannerListener
        if (adBannerListener != null) {
            // The reason goes out as one text built from code and message, so either can read
            // "null".
            adBannerListener.onShowFail("onAdShowFailure___" + "code=" + err?.code + ",message=" + err?.desc)
        }
    }
}
