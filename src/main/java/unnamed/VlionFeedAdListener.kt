/*
 * Connects Vlion feed callbacks to a VlionFeedLoader in two stages. onAdLoadSuccess stores the
 * price and sends the win notice but reports nothing. Success is reported only from
 * onAdRenderSuccess, which keeps the rendered view and lists it with that price in
 * nativeAdViewList. A load failure or a render failure records adError and reports false. Later
 * click, close, exposure and show-failure events go to adFeedListener together with mFeedView.
 */
package unnamed

import android.util.Pair
import android.view.View
import cn.vlion.ad.inland.base.adapter.VlionBidderSource
import cn.vlion.ad.inland.core.config.VlionAdError
import cn.vlion.ad.inland.core.feed.VlionFeedListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

/**
 * 维隆信息流广告 回调监听
 */
class VlionFeedAdListener(private val loader: VlionFeedLoader, private val loadAd: LoadAd?) :
    VlionFeedListener {
    override fun onAdLoadSuccess(price: Double) {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdLoadSuccess", loadAd)
        // Sets the price truncated to an Int, e.g. 12.8 gives 12.
        loader.price = price.toInt()
        // The win notice carries the full Double price, not the truncated loader.price, with the
        // reason OtherReason.
        loader.mVlionFeedAd?.notifyWinPrice(price, VlionBidderSource.OtherReason)
    }

    override fun onAdLoadFailure(error: VlionAdError?) {
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onAdLoadFailure___code=${error?.code},message=${error?.desc}",
            loadAd
        )
        // A null error gives the code "null" and a null message.
        loader.adError = AdError(error?.code.toString(), error?.desc)
        val loadCallBack = loader.loadCallBack
        val pair: Pair<Boolean, BaseAdLoader> = Pair.create(false, loader)
        loadCallBack.invoke(pair)
    }

    override fun onAdRenderSuccess(view: View?) {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdRenderSuccess", loadAd)
        // The list is cleared first so that a repeated render success leaves one entry instead of
        // duplicates.
        loader.nativeAdViewList.clear()
        loader.mFeedView = view
        // This uses loader.price, so it depends on onAdLoadSuccess having run first. Otherwise the
        // entry carries whatever price the loader already held.
        loader.nativeAdViewList.add(NativeAdView(loader.mFeedView, loader.price))
        val loadCallBack = loader.loadCallBack
        val pair: Pair<Boolean, BaseAdLoader> = Pair.create(true, loader)
        // This is the only success report in this class.
        loadCallBack.invoke(pair)
    }

    override fun onAdRenderFailure(error: VlionAdError?) {
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onAdRenderFailure___code=${error?.code},message=${error?.desc}",
            loadAd
        )
        // Reports false even after a successful load. nativeAdViewList is left untouched here, so
        // an entry from an earlier render stays.
        loader.adError = AdError(error?.code.toString(), error?.desc)
        val loadCallBack = loader.loadCallBack
        val pair: Pair<Boolean, BaseAdLoader> = Pair.create(false, loader)
        loadCallBack.invoke(pair)
    }

    override fun onAdClick() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdClick", loadAd)
        val adFeedListener = loader.adFeedListener
        adFeedListener?.onClick(loader.mFeedView)
    }

    override fun onAdClose() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdClose", loadAd)
        val adFeedListener = loader.adFeedListener
        adFeedListener?.onAdClose(loader.mFeedView)
    }

    override fun onAdExposure() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdExposure", loadAd)
        val adFeedListener = loader.adFeedListener
        adFeedListener?.onADShow(loader.mFeedView)

    }

    override fun onAdShowFailure(error: VlionAdError?) {
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onAdShowFailure___code=${error?.code},message=${error?.desc}",
            loadAd
        )
        val adFeedListener = loader.adFeedListener
        // A show failure does not touch adError or loadCallBack; only the feed listener hears of
        // it. The view passed is null if no render has succeeded.
        adFeedListener?.onShowFail(
            loader.mFeedView,
            "onAdShowFailure___code=${error?.code},message=" + error?.desc
        )
    }
}
