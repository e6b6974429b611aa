/*
 * Follows one Meishu banner ad for MsBannerLoader from load through render to show. A successful
 * load only stores the ad and its price. Render success attaches the interaction listener, sets
 * rendered and reports true through the loader's callback. Load failures store adError and report
 * false. onAdFail splits on rendered: before rendering it goes through onLoadFail, and after
 * rendering it only reaches bannerListener.onShowFail.
 */
package unnamed

import android.util.Pair
import com.meishu.sdk.core.ad.banner.BannerAdLoadListener
import com.meishu.sdk.core.ad.banner.IBannerAd
import com.meishu.sdk.core.utils.AdError
import com.teltalor.sdk.loadAd.bannerAd.AdBannerListener
import com.teltalor.sdk.loadAd.model.LoadAd

class MeishuBannerListener( private val loader: MsBannerLoader, private val loadAd: LoadAd) :
    BannerAdLoadListener {
    /**
     * Set only on render success and never reset; it decides whether onAdFail fails the load or
     * the show.
     */
    private var rendered = false

    override fun onLoadSuccess(ad: Any?) {
        // A null ad passes the cast, but an object that is not an IBannerAd throws
        // ClassCastException.
        this.handleBannerLoaded(ad as IBannerAd?)
    }

    override fun onLoadFail(error: AdError?) {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onLoadFail___code=${error?.code},msg=${error?.message}",
            loadAd
        )
        // With a null error the stored code is the string "null", since toString() is called on
        // the null code.
        loader.adError = com.teltalor.sdk.loadAd.model.AdError(error?.code.toString(), error?.message)
        loader.getLoadCallback().invoke(Pair(false, loader))
    }

    override fun onAdFail(ad: Any?, error: AdError?, code: Int) {
        this.handleAdFail(error)
    }

    override fun onRenderSuccess(ad: Any?) {
        this.handleRenderSuccess()
    }

        fun handleBannerLoaded(ad: IBannerAd?) {
            AdLogUtils.logWarnWithAd("${loader.simpleName}___onLoadSuccess", loadAd)
            loader.mIBannerAd = ad
            // Price is 0 when the ad or its data is null.
            loader.price = loader.mIBannerAd?.data?.price ?: 0
        }

        fun handleRenderSuccess() {
            AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderSuccess", loadAd)
            loader.mIBannerAd?.setInteractionListener(MeishuBannerInteraction(loader, loadAd))
            rendered = true
            loader.getLoadCallback().invoke(Pair(true, loader))
        }

        fun handleAdFail(error: AdError?) {
            AdLogUtils.logWarnWithAd(
                "${loader.simpleName}___onAdFail___code=${error?.code},msg=${error?.message}",
                loadAd
            )
            // Before render success this is a render failure and fails the load.
            if (!rendered) return onLoadFail(error)
            // After rendering the load has already been reported, so this failure reaches only the
            // banner show listener.
            val listener: AdBannerListener? = loader.bannerListener
            listener?.onShowFail(
                "${loader.simpleName}___onAdFail___code=${error?.code},msg=${error?.message}"
            )
        }


}
