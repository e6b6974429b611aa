/*
 * Relays a Beizi native ad's callbacks into a BeiZiFeedLoader. A successful load stores the view,
 * the price and a one-entry view list, then reports success through the loader's load callback. A
 * failure stores an AdError and then reports failure. Click, show and close events are passed to
 * the loader's feed listener along with the stored view.
 */
package unnamed

import android.util.Pair
import android.view.View
import com.beizi.fusion.NativeAdListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

class BeiziNativeAdListener(private val loader: BeiZiFeedLoader, private val loadAd: LoadAd) :
    NativeAdListener {
    override fun onAdLoaded(nativeAdView: View) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdLoaded", loadAd)
        loader.feedAdView = nativeAdView
        // Each load's ecpm replaces the price; a null ecpm counts as 0.
        loader.price = (loader.feedAd?.ecpm ?: 0)
        // The list is cleared first so it holds only this load's view and nothing from earlier
        // loads on the same loader.
        loader.nativeAdViewList.clear()
        loader.nativeAdViewList.add(
            NativeAdView(
                loader.feedAdView, loader.feedAd?.ecpm?:0
            )
        )
        // This runs last so the callback's receiver already sees the view, price and list set
        // above.
        loader.loadCallBack.invoke(Pair.create(true, loader))
    }

    override fun onAdFailed(code: Int) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdLoadFailure___code=$code", loadAd)
        // The Beizi code is kept as a string next to a fixed load-fail message.
        loader.adError =
            AdError(
                code.toString(), ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.content
            )
        loader.loadCallBack.invoke(Pair.create(false, loader))
    }

    override fun onAdClick() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClick", loadAd)
        // Nothing is forwarded when no feed listener is set.
        loader.adFeedListener?.onClick(loader.feedAdView)
    }

    override fun onAdClosed() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClosed", loadAd)
        loader.adFeedListener?.onAdClose(loader.feedAdView)
    }

    override fun onAdShown() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdShown", loadAd)
        loader.adFeedListener?.onADShow(loader.feedAdView)
    }

    fun onAdClosed(view: View) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClosed", loadAd)
        loader.adFeedListener?.onAdClose(loader.feedAdView)
    }
}
