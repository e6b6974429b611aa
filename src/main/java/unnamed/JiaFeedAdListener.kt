/*
 * Forwards TemplateAd feed callbacks onto a JiaFeedLoader, logging every event with the LoadAd.
 * Load outcomes go to the loader's mLoadCallBack. Display events go to its adFeedListener,
 * together with mAdView. onAdLoaded only stores the ad, its price and its view, and success
 * reaches mLoadCallBack later, from onResourceReady. Load failures record an AdError on the loader
 * before reporting false.
 */
package unnamed

import android.util.Pair
import com.jiaads.advista.mob.ad.TemplateAd
import com.jiaads.advista.mob.ad.listener.AdListener
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

class JiaFeedAdListener(
    private val loader: JiaFeedLoader,
    private val loadAd: LoadAd
) : AdListener {
    /**
     * The numeric code is kept as a string, so code 40001 becomes AdError("40001", message). The
     * error is set before the callback fires, so the receiver can read it from the loader.
     */
    override fun onLoadError(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdFailed___code=$code,message=$message",
            loadAd
        )
        loader.setAdError(
            AdError(
                code.toString(),
                message
            )
        )
        loader.mLoadCallBack.invoke(
            Pair.create(
                false,
                loader
            )
        )
    }

    override fun onAdExposureFailed(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdExposureFailed___code=$code,message=$message",
            loadAd
        )
        // Exposure and show errors only notify the feed listener; they leave adError and the load
        // callback untouched.
        loader.adFeedListener?.onShowFail(loader.mAdView, "onAdExposureFailed___code=$code,message=$message")

    }

    override fun onShowError(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onShowError___code=$code,message=$message",
            loadAd
        )
        loader.adFeedListener?.onShowFail(loader.mAdView, "onShowError___code=$code,message=$message")

    }

    /**
     * Success is reported to mLoadCallBack here and not in onAdLoaded, so a loaded ad counts as
     * ready only once its resources are reported ready.
     */
    override fun onResourceReady() {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onResourceReady",
            loadAd
        )
        loader.mLoadCallBack.invoke(
            Pair.create(
                true,
                loader
            )
        )
    }

    override fun onAdLoaded(ad: TemplateAd?) {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdSucceed",
            loadAd
        )
        // A missing ad or controller proxy gives a price of 0, and the NativeAdView built below
        // uses the same fallback.
        loader.setPrice(
            ad?.adControllerProxy?.ecpm ?: 0
        )
        loader.mTemplateAd = ad
        // Clearing first keeps the list at one entry, the view of the latest loaded ad, even if
        // onAdLoaded fires more than once.
        loader.nativeAdViewList.clear()
        loader.mAdView = ad?.adControllerProxy?.adView
        loader.nativeAdViewList.add(
            NativeAdView(
                loader.mAdView,
                loader.mTemplateAd?.adControllerProxy?.ecpm ?: 0
            )
        )
    }

    override fun onAdClicked() {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdClicked",
            loadAd
        )
        loader.adFeedListener?.onClick(loader.mAdView)
    }

    override fun onAdClosed() {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdClosed",
            loadAd
        )
        loader.adFeedListener?.onAdClose(loader.mAdView)
    }

    override fun onAdExposure() {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdExposure",
            loadAd
        )
        loader.adFeedListener?.onADShow(loader.mAdView)
    }

    /**
     * A skip is reported to the feed listener as a close, the same as onAdClosed.
     */
    override fun onAdSkipped() {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdSkipped",
            loadAd
        )
        loader.adFeedListener?.onAdClose(loader.mAdView)
    }
}
