/*
 * Receives the Csj full-screen video load result for one CsjInteractionLoader. An error becomes
 * the loader's AdError and a false callback. A load stores the ad on the loader, logs the
 * mediation ecpm figures, then reports true. The ad is stored first, so everything that follows
 * reads it back through the loader.
 */
package unnamed

import android.util.Pair
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Reports full-screen video loads for CsjInteractionLoader. Both cached callbacks are ignored, so
 * success does not wait for caching.
 */
class CsjFullScreenVideoListener(
    private val loader: CsjInteractionLoader,
    private val loadAd: LoadAd
) : TTAdNative.FullScreenVideoAdListener{
    override fun onError(errorCode: Int, message: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onError___code=${errorCode},message=${message}", loadAd)
        // The SDK's numeric code is kept as text; 20001 becomes "20001".
        loader.adError = AdError(errorCode.toString(), message)
        loader.loadCallBack.invoke(Pair.create(false, loader))
    }

    override fun onFullScreenVideoCached() {

    }

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {

    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onFullScreenVideoAdLoad", loadAd)
        loader.fullScreenVideoAd = ad
        // Read back through the loader; at this point it is the same ad as the parameter.
        val mediationManager = loader.fullScreenVideoAd?.mediationManager
        var bestEcpm: MediationAdEcpmInfo? = null
        // bestEcpm is read only when both the ad and its mediation manager exist; otherwise the
        // log shows null.
        if (ad != null && mediationManager != null) {
            bestEcpm = mediationManager.bestEcpm
        }
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onSplashLoadSuccess___bestEcpm=${bestEcpm?.ecpm}", loadAd)


        // Per-source ecpm entries are only logged; this listener never sets loader.price.
        val multiBiddingEcpm = loader.fullScreenVideoAd?.mediationManager?.multiBiddingEcpm
        if (multiBiddingEcpm != null) {
            // Each source yields two log lines: first its SDK name, then its ecpm.
            for (entry in multiBiddingEcpm) {
                AdLogUtils.logWarnWithAd("${loader.simpleName}___onSplashLoadSuccess___SDkName=${entry.sdkName}", loadAd)
                AdLogUtils.logWarnWithAd("${loader.simpleName}___onSplashLoadSuccess___Ecpm=${entry.ecpm}", loadAd)
            }
        }
        // Success is reported as soon as the ad loads, regardless of whether any video has been
        // cached.
        loader.loadCallBack.invoke(Pair.create(true, loader))
    }

}
