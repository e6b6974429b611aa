/*
 * One instance serves one SAExpressFeedAd and shares the loader's adViewMap, nativeAdViewList and
 * adNativeList with the other ads of the same load. The view is stored per ad so that later show,
 * click and close events hand the app the same view that rendering produced.
 */
package unnamed

import android.view.View
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAd
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdInteractionListener
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

/**
 * Events of one express feed ad. Each render result, success or failure, adds one entry to the
 * loader's view list and hands the ads to deliverNativeAds, which reports the load once every ad
 * has rendered. Show, click and close go to the app's feed listener with the ad's view.
 */
class AllianceExpressInteractionListener(
    private val loader: YouTFeedAdLoader,
    private val loadAd: LoadAd,
    private val ad: SAExpressFeedAd
) : SAExpressFeedAdInteractionListener {
    override fun onRenderSuccess(view: View?) {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onRenderSuccess", loadAd)
        if (view != null) {
            // A null view is not stored, so later events for this ad pass null to the app.
            loader.adViewMap[ad] = view
        }
        loader.nativeAdViewList.add(NativeAdView(view, ad.ecpm.toInt()))
        // Called after every render, so whichever render arrives last completes the load.
        loader.deliverNativeAds(loader.adNativeList)
    }

    override fun onRenderFail(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onRenderFail___code=${code},message=${message}", loadAd)
        // The empty entry still counts this ad as reported, so the load is not left waiting for
        // it.
        loader.nativeAdViewList.add(NativeAdView(null, null))
        loader.deliverNativeAds(loader.adNativeList)
    }

    override fun onAdShow() {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onAdShow", loadAd)
        loader.adFeedListener?.onADShow(loader.adViewMap[ad])
    }

    override fun onAdClick() {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onAdClick", loadAd)
        loader.adFeedListener?.onClick(loader.adViewMap[ad])
    }

    override fun onAdClose() {
        AdLogUtils.logWarnWithAd("${loader.getSimpleName()}___onAdClose", loadAd)
        loader.adFeedListener?.onAdClose(loader.adViewMap[ad])
    }
}
