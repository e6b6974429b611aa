package unnamed

import android.util.Pair
import com.jiaads.advista.mob.ad.TemplateAd
import com.jiaads.advista.mob.ad.listener.AdListener
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

/**
 * Forwards feed-ad events to the loader. onAdLoaded only stores the ad and its view; the true load
 * result is sent from onResourceReady.
 */
class JiaFeedAdListener(
    private val outer: JiaFeedLoader,
    private val loadAd: LoadAd
) : AdListener {
    /**
     * The error is stored before false is reported, so the receiver can read it.
     */
    override fun onLoadError(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onAdFailed___code=$code,message=$message",
            loadAd
        )
        outer.setAdError(
            AdError(
                code.toString(),
                message
            )
        )
        outer.mLoadCallBack?.invoke(
            Pair.create(
                false,
                outer
            )
        )
    }

    /**
     * Exposure and show errors go only to the feed listener, with the current adView, which may be
     * null.
     */
    override fun onAdExposureFailed(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onAdExposureFailed___code=$code,message=$message",
            loadAd
        )
        outer.adFeedListener?.onShowFail(outer.mAdView, "onAdExposureFailed___code=$code,message=$message")

    }

    override fun onShowError(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onShowError___code=$code,message=$message",
            loadAd
        )
        outer.adFeedListener?.onShowFail(outer.mAdView, "onShowError___code=$code,message=$message")

    }

    override fun onResourceReady() {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onResourceReady",
            loadAd
        )
        outer.mLoadCallBack?.invoke(
            Pair.create(
                true,
                outer
            )
        )
    }

    override fun onAdLoaded(ad: TemplateAd?) {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onAdSucceed",
            loadAd
        )
        outer.setPrice(
            ad?.adControllerProxy?.ecpm ?: 0
        )
        // The new ad replaces the previous one. The view list is cleared so it holds only this
        // ad's view, with its ecpm or 0.
        outer.mTemplateAd = ad
        outer.nativeAdViewList.clear()
        // A null ad or proxy leaves adView null, and that null view is still added to the list.
        outer.mAdView = ad?.adControllerProxy?.adView
        outer.nativeAdViewList.add(
            NativeAdView(
                outer.mAdView,
                outer.mTemplateAd?.adControllerProxy?.ecpm ?: 0
            )
        )
    }

    override fun onAdClicked() {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onAdClicked",
            loadAd
        )
        outer.adFeedListener?.onClick(outer.mAdView)
    }

    override fun onAdClosed() {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onAdClosed",
            loadAd
        )
        outer.adFeedListener?.onAdClose(outer.mAdView)
    }

    override fun onAdExposure() {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onAdExposure",
            loadAd
        )
        outer.adFeedListener?.onADShow(outer.mAdView)
    }

    /**
     * A skip is passed to the feed listener as a close.
     */
    override fun onAdSkipped() {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onAdSkipped",
            loadAd
        )
        outer.adFeedListener?.onAdClose(outer.mAdView)
    }
}
