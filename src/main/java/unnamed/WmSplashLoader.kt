/*
 * Loads a Wangmai splash ad sized to the full screen and shows it in adContainer. load builds the
 * slot, creates the WMAdSplashad and hands it a WangmaiSplashListener. isAdReady, showAd and
 * destroy all act on that instance, so before load they return false or do nothing.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.teltalor.sdk.loadAd.model.LoadAd
import com.wangmai.appsdkdex.ads.WMAdSplashad
import com.wangmai.common.bean.WMAdSlot

class WmSplashLoader(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    val simpleName = "loadSplash___WM"
    private var mContext: Context? = null
    val loadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit
        get() = mLoadCallBack
    var mWMAdSplashAd: WMAdSplashad? = null




    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd("${simpleName}___isReady=${mWMAdSplashAd?.isReady}", loadAd)
        // Parsed as (isReady ?: false) && ad != null, so a null ad or null readiness gives false.
        return (mWMAdSplashAd?.isReady?: false && mWMAdSplashAd != null)
    }

    override fun showAd() {

        // Without a container, nothing is shown.
        adContainer?.let {
            mWMAdSplashAd?.show(it)
        }
    }

    fun load(context: Context, loadAd: LoadAd) {
        this.mContext = context
        setLoadAd(loadAd)
        val adslot = WMAdSlot.Builder()
            .setSlotId(loadAd.codeId)
            .setAdSize(
                AdLogUtils.getScreenWidthPixels(context),
                context.resources.displayMetrics.heightPixels
            )
            .builder()
        mWMAdSplashAd = WMAdSplashad()

        mWMAdSplashAd?.load(adslot, WangmaiSplashListener(this, loadAd))
    }

    override fun destroy() {
        mWMAdSplashAd?.destroy()
        mWMAdSplashAd = null
    }
}
