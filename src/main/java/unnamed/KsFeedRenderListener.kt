/*
 * Both outcomes add exactly one entry and pass a fresh mutable copy of the whole batch, so the
 * loader's list can reach the batch size even when some renders fail. A failed entry still carries
 * the ad's ecpm.
 */
package unnamed

import android.view.View
import com.kwad.sdk.api.KsFeedAd
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

/**
 * Render result of one feed ad: its view (null when rendering failed) goes into the loader's list
 * with the ad's price, then the loader checks whether every ad of the batch has its entry.
 */
internal class KsFeedRenderListener(
    private val ksFeedAd: KsFeedAd,
    private val feedAdLoader: KsFeedAdLoader,
    private val loadAd: LoadAd,
    private val list: List<KsFeedAd>
) : KsFeedAd.AdRenderListener {
    override fun onAdRenderSuccess(view: View?) {
        AdLogUtils.logWarnWithAd("${feedAdLoader.simpleName}___onAdRenderSuccess", loadAd)
        feedAdLoader.nativeAdViewList.add(NativeAdView(view, ksFeedAd.ecpm))
        // toMutableList builds a new list on each call, so the loader never receives this
        // listener's own batch list.
        feedAdLoader.verifyNativeAds(list.toMutableList())
    }

    override fun onAdRenderFailed(code: Int, msg: String?) {
        AdLogUtils.logWarnWithAd("${feedAdLoader.simpleName}___onAdRenderFailed___code=${code},message=${msg}", loadAd)
        feedAdLoader.nativeAdViewList.add(NativeAdView(null, ksFeedAd.ecpm))
        feedAdLoader.verifyNativeAds(list.toMutableList())
    }
}
