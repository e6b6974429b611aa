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
    private val outer: AdVistaFeedAd,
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
        outer.onAdError(
            AdError(
                code.toString(),
                message
            )
        )
        outer.getLoadCallback()?.invoke(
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
        outer.getFeedListener()?.onShowFail(outer.adView, "onAdExposureFailed___code=$code,message=$message")

    }

    override fun onShowError(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onShowError___code=$code,message=$message",
            loadAd
        )
        outer.getFeedListener()?.onShowFail(outer.adView, "onShowError___code=$code,message=$message")

    }

    override fun onResourceReady() {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onResourceReady",
            loadAd
        )
        outer.getLoadCallback()?.invoke(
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
        outer.setEcpm(
            outer.getEcpm() + (outer.templateAd?.adControllerProxy?.ecpm ?: 0)
        )
        // The new ad replaces the previous one. The view list is cleared so it holds only this
        // ad's view, with its ecpm or 0.
        outer.templateAd = ad
        outer.getAdViews().clear()
        // A null ad or proxy leaves adView null, and that null view is still added to the list.
        outer.adView = ad?.adControllerProxy?.adView
        outer.getAdViews().add(
            NativeAdView(
                outer.adView,
                outer.templateAd?.adControllerProxy?.ecpm ?: 0
            )
        )
    }

    override fun onAdClicked() {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onAdClicked",
            loadAd
        )
        outer.getFeedListener()?.onClick(outer.adView)
    }

    override fun onAdClosed() {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onAdClosed",
            loadAd
        )
        outer.getFeedListener()?.onAdClose(outer.adView)
    }

    override fun onAdExposure() {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onAdExposure",
            loadAd
        )
        outer.getFeedListener()?.onADShow(outer.adView)
    }

    /**
     * A skip is passed to the feed listener as a close.
     */
    override fun onAdSkipped() {
        AdLogUtils.logWarnWithAd(
            "${outer.simpleName}___onAdSkipped",
            loadAd
        )
        outer.getFeedListener()?.onAdClose(outer.adView)
    }
}
