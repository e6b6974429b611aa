/*
 * Loads and shows an interstitial through UnifiedInterstitialAD as a BaseAdLoader. load must run
 * first: it stores the LoadAd and the Activity, builds the ad with a GdtInterstitialListener, and
 * starts a full-screen or normal load depending on layoutType. isAdReady and showAd then act on
 * that ad. release destroys it and clears the reference, so later show calls do nothing and
 * isAdReady returns false.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.teltalor.sdk.loadAd.model.LoadAd

class GdtInterstitialLoader(
    loadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit
) :
    BaseAdLoader() {
    // Log prefix, also read by the load listener
    val simpleName: String = "loadInterstitial___GDT"

    /**
     * Receives (success, loader) pairs. It has a private setter, so only the constructor sets it,
     * and it stays readable for the listener.
     */
    var loadCallBack = loadCallBack
        private set
    private var mContext: Activity? = null
    var unifiedInterstitialAD: UnifiedInterstitialAD? = null

    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd(
            "${simpleName}___isReady=${unifiedInterstitialAD?.isValid}",
            getLoadAd()
        )
        return (unifiedInterstitialAD?.isValid ?: false) && unifiedInterstitialAD != null
    }

    override fun showAd() {
        unifiedInterstitialAD?.let {
            // Autoplay is muted only when videoMuted equals 1; a null LoadAd gives unmuted
            // playback.
            it.setVideoOption(VideoOption.Builder().setAutoPlayMuted(
                getLoadAd()?.videoMuted == 1
            ).build())
            // layoutType 1 pairs with loadFullScreenAD in load; any other value uses the normal
            // show.
            if (getLoadAd()?.layoutType == 1) {
                it.showFullScreenAD(getActivity())
            } else {
                it.show()
            }
        }
    }

    fun load(context: Context, loadAd: LoadAd) {
        setLoadAd(loadAd)
        // The context must be an Activity, or this cast throws ClassCastException.
        this.mContext = context as Activity

        unifiedInterstitialAD = UnifiedInterstitialAD(
            context, loadAd.codeId,
            GdtInterstitialListener(this, loadAd)
        )
        if (loadAd.layoutType == 1) {
            unifiedInterstitialAD?.loadFullScreenAD()
        } else {
            unifiedInterstitialAD?.loadAD()
        }
    }


    override fun release() {
        unifiedInterstitialAD?.destroy()
        unifiedInterstitialAD = null
    }
}
