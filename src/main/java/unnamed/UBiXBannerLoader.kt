/*
 * Loads a UBiX banner through UBiXAdManager and shows its view in the loader's ad container.
 * loadAd creates a banner manager and configures it with the codeId, a width from LoadAd, a
 * content-wrapping height and a UBiXBannerLoadListener bound to this loader. It then starts
 * loading, and that listener can reach mLoadCallBack through getLoadCallBack. Readiness follows
 * the manager's isValid, and destroy releases the manager.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.ViewGroup

import com.teltalor.sdk.loadAd.model.LoadAd
import com.ubix.ssp.open.AdSize
import com.ubix.ssp.open.banner.UBiXBannerManager
import com.ubix.ssp.open.manager.UBiXAdManager

class UBiXBannerLoader constructor(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) :
    BaseAdLoader() {
    internal var mUBiXBannerManagerAd: UBiXBannerManager? = null
    private var mContext: Activity? = null
    internal var simpleName = "loadBanner___UBiX"

    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd(simpleName + "___isReady=" + mUBiXBannerManagerAd?.isValid, getLoadAd())
        // A null manager or a null isValid gives false; the log line above then shows null.
        return (mUBiXBannerManagerAd?.isValid ?: false) && mUBiXBannerManagerAd != null
    }

    override fun showAd() {
        if (adContainer != null) {
            adContainer!!.removeAllViews()
            adContainer!!.addView(mUBiXBannerManagerAd?.bannerView)
        }
    }

    fun getLoadCallBack() = mLoadCallBack

    fun loadAd(context: Context, loadAd: LoadAd) {
        // Any Context that is not an Activity makes this cast throw.
        this.mContext = context as Activity?
        setLoadAd(loadAd)

        // Each call builds a new manager and replaces any earlier one in this field.
        mUBiXBannerManagerAd = UBiXAdManager.createBannerAd()
        // Width falls back to 0 when LoadAd.width is null.
        mUBiXBannerManagerAd?.loadBannerAd(mContext, loadAd.codeId, AdSize(loadAd.width ?: 0, ViewGroup.LayoutParams.WRAP_CONTENT), UBiXBannerLoadListener(this, loadAd))
        mUBiXBannerManagerAd?.loadAd()
    }

    override fun destroy() {
        mUBiXBannerManagerAd?.destroy()
        // Clearing the reference makes isAdReady return false from now on.
        mUBiXBannerManagerAd = null
    }
}
