/*
 * One instance is made per loaded ad. It keeps that ad's rendered view, so that later exposure,
 * click and close events name the right view to the feed listener. Render results and UI events
 * both work on the shared loader: the list and the received callback for rendering, and
 * adFeedListener for the rest.
 */
package unnamed

import android.view.View
import com.meishu.sdk.core.ad.recycler.ExpressAdInteractionListener
import com.meishu.sdk.core.ad.recycler.RecyclerAdData
import com.meishu.sdk.core.utils.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

/**
 * 美数信息流模板广告回调, one per ad: each render result adds an entry to the loader's
 * nativeAdViewList (a failed render with no view, so the ad is still counted) and hands the
 * loader's ad list to onNativeAdReceived; UI events go to the feed listener with this ad's view.
 */
class MeishuExpressInteractionListener(
    private val loader: MsFeedAdLoader,
    private val loadAd: LoadAd,
    private val ad: RecyclerAdData
) : ExpressAdInteractionListener {
    /**
     * Stays null until onRenderSuccess runs, and stays null after a failed render, so later events
     * then pass null to the feed listener.
     */
    private var adView: View? = null

    override fun onRenderSuccess(view: View?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderSuccess", loadAd)
        adView = view
        // A missing data object or price counts as 0. For example, an ad priced 120 adds
        // NativeAdView(view, 120).
        loader.nativeAdViewList.add(NativeAdView(view, ad.data?.price ?: 0))
        // This runs after every render result, not once per batch. With a fetch of 3 ads it is
        // called three times, each time with the whole adList.
        loader.onNativeAdReceived(loader.adList)
    }

    override fun onRenderFail(error: AdError?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderFail___code=${error?.code},msg=${error?.message}", loadAd)
        // The entry without a view keeps the list length equal to the number of render results.
        loader.nativeAdViewList.add(NativeAdView(null, ad.data?.price ?: 0))
        loader.onNativeAdReceived(loader.adList)
    }

    override fun onAdExposure() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdExposure", loadAd)
        loader.adFeedListener?.onADShow(adView)
    }

    override fun onAdClicked() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClicked", loadAd)
        loader.adFeedListener?.onClick(adView)
    }

    override fun onAdClosed() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClosed", loadAd)
        loader.adFeedListener?.onAdClose(adView)
    }
}
