/*
 * Receives the YouT draw ad's load result. On success it stores the ad on the loader, attaches the
 * interaction and video listeners, and starts rendering. The load outcome itself is reported later
 * by SaDrawInteractionListener, when rendering finishes. A load error is reported here at once as
 * a failure.
 */
package unnamed

import android.util.Pair
import com.alliance.ssp.ad.api.draw.SADrawAd
import com.alliance.ssp.ad.api.draw.SADrawAdLoadListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class SaDrawAdLoadListener(
    private val loader: SaDrawAdLoader,
    private val loadAd: LoadAd,
) : SADrawAdLoadListener {
    override fun onDrawAdLoad(ad: SADrawAd?)
    {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onDrawAdLoad", loadAd)
        // A null ad is still stored, and the safe calls below then skip listener setup and render.
        loader.saDrawAd = ad
        // Listeners are attached before render() so that events raised while rendering reach the
        // loader.
        loader.saDrawAd?.setDrawAdInteractionListener(SaDrawInteractionListener(loader, loadAd))
        loader.saDrawAd?.setDrawAdVideoListener(SaDrawVideoListener(loader, loadAd))
        loader.saDrawAd?.render()
    }

    override fun onError(errorCode: Int, message: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onError___code=${errorCode},message=${message}", loadAd)
        // The numeric code is stored as a string, for example 40001 becomes "40001".
        loader.adError = AdError(errorCode.toString(), message)
        loader.loadCallBack?.invoke(Pair.create(false, loader))
    }

    /**
     * The resource-load event is ignored; only render results report success.
     */
    override fun onResourceLoad() {

    }

}
