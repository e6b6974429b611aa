/*
 * Relays Vlion interstitial callbacks to a VlionInterstitialLoader. Loading has two stages:
 * onAdLoadSuccess only records the bid price and sends the win notice, while mLoadCallBack reports
 * success only from onAdRenderSuccess. A failure at either stage reports false with an AdError
 * built from the SDK error. Exposure, close and click go to interstitialListener. A show failure
 * goes to its onShowFail as a code and message string rather than to mLoadCallBack.
 */
package unnamed

import android.util.Pair
import cn.vlion.ad.inland.base.adapter.VlionBidderSource
import cn.vlion.ad.inland.core.config.VlionAdError
import cn.vlion.ad.inland.core.interstitial.VlionInterstitialListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Vlion 插屏广告事件监听器
 */
class VlionInterstitialEventListener(
    private val loader: VlionInterstitialLoader,
    private val loadAd: LoadAd?
) : VlionInterstitialListener {

    /**
     * 插屏广告加载失败
     */
    override fun onAdLoadFailure(vlionAdError: VlionAdError?) {
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onAdLoadFailure" +
                    "___code=" + vlionAdError?.code + ",message=" + vlionAdError?.desc,
            loadAd
        )
        // A null error yields the code text "null" and a null message.
        loader.adError = AdError(vlionAdError?.code.toString(), vlionAdError?.desc)
        loader.mLoadCallBack.invoke(Pair.create(false, loader))
    }

    /**
     * 插屏广告渲染失败
     */
    override fun onAdRenderFailure(vlionAdError: VlionAdError?) {
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onAdRenderFailure" +
                    "___code=" + vlionAdError?.code + ",message=" + vlionAdError?.desc,
            loadAd
        )
        loader.adError = AdError(vlionAdError?.code.toString(), vlionAdError?.desc)
        // Reported the same way as a load failure, so the caller sees only false plus the error;
        // the stage appears only in the log.
        loader.mLoadCallBack.invoke(Pair.create(false, loader))
    }

    /**
     * 插屏广告加载成功
     */
    override fun onAdLoadSuccess(price: Double) {
        // toInt truncates, so 15.8 is stored as 15, while notifyWinPrice below still receives the
        // unrounded 15.8.
        loader.price = price.toInt()
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onAdLoadSuccess" +
                    (if (DebugConfig.isShowPrice()) "___cpm=" + loader.price + "___" else ""),
            loadAd
        )
        //发出竞胜信息
        loader.mVlionInterstitialAd?.notifyWinPrice(price, VlionBidderSource.OtherReason)
    }

    /**
     * 插屏广告渲染成功
     */
    override fun onAdRenderSuccess() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdRenderSuccess", loadAd)
        // The only place a successful load is reported, so a loaded ad that never renders leaves
        // the caller waiting.
        loader.mLoadCallBack.invoke(Pair.create(true, loader))
    }

    /**
     * 插屏广告位曝光
     */
    override fun onAdExposure() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdExposure", loadAd)
        loader.interstitialListener?.onShow()
    }

    /**
     * 插屏广告位关闭按钮被单击
     */
    override fun onAdClose() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdClose", loadAd)
        loader.interstitialListener?.onAdClose()
    }

    /**
     * 广告位点击
     */
    override fun onAdClick() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdClick", loadAd)
        loader.interstitialListener?.onClick()
    }

    /**
     * 插屏广告位显示失败
     */
    override fun onAdShowFailure(vlionAdError: VlionAdError?) {
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onAdShowFailure" +
                    "___code=" + vlionAdError?.code + ",message=" + vlionAdError?.desc,
            loadAd
        )
        // The message repeats the logged code and description without the loader prefix, and no
        // load result is sent.
        loader.interstitialListener?.onShowFail(
            "onAdShowFailure" +
                    "___code=" + vlionAdError?.code + ",message=" + vlionAdError?.desc
        )
    }
}
