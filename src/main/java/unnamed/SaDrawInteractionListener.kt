/*
 * Handles render results and user events for a YouT draw ad. Render success or failure decides the
 * load result sent through loadCallBack. Show and click events go to adDrawListener when it is
 * set.
 */
package unnamed

import android.util.Pair
import android.view.View
import com.alliance.ssp.ad.api.draw.SADrawAdInteractionListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

/**
 * Events of the YouT draw ad. The load is reported here, once render() has a result: on success
 * the view and price go to the loader and its view list, on failure the error.
 */
class SaDrawInteractionListener(
    private val loader: SaDrawAdLoader,
    private val loadAd: LoadAd,
) : SADrawAdInteractionListener {
    override fun onRenderSuccess(view: View?) {
        // A missing eCPM counts as "0". toInt() throws NumberFormatException for a non-integer
        // string, so "12.5" fails while "12" gives 12.
        loader.price = (loader.saDrawAd?.ecpm ?: "0").toInt()
        // The price appears in the log only when DebugConfig.isShowPrice() is true.
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderSuccess" + if (DebugConfig.isShowPrice()) "___cpm=" + loader.price + "___" else "", loadAd)
        loader.drawAdView = view
        loader.nativeAdViewList.add(NativeAdView(view, loader.price))
        // The view is added to the list before success is reported, so the receiver already finds
        // it there.
        loader.loadCallBack?.invoke(Pair.create(true, loader))
    }

    override fun onRenderFail(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderFail___code=${code},message=${message}", loadAd)
        // The code is kept as a string, with the SDK message unchanged.
        loader.adError = AdError(code.toString(), message)
        loader.loadCallBack?.invoke(Pair.create(false, loader))
    }

    override fun onAdShow() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdShow", loadAd)
        loader.adDrawListener?.onShow()
    }

    override fun onAdClick() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClick", loadAd)
        loader.adDrawListener?.onClick()
    }
}
