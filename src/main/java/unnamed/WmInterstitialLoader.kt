/*
 * Loads an interstitial through WMAdInterstitial, sized to the screen. loadAd() builds a WMAdSlot
 * with the code id, a mute flag and the screen size, then creates the ad with
 * WangmaiInterstitialListener and starts loading. isAdReady() logs and returns the SDK ready flag,
 * showAd() shows the ad on activity, and destroy() releases it and clears the reference.
 */
package unnamed

import android.content.Context
import android.util.Pair

import com.teltalor.sdk.loadAd.model.LoadAd
import com.wangmai.appsdkdex.ads.WMAdInterstitial
import com.wangmai.common.bean.WMAdSlot

class WmInterstitialLoader(
    private var mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit
) : BaseAdLoader() {

    /**
     * Any Context is accepted here; nothing in this class casts it to Activity.
     */
    private var mContext: Context? = null

    var mWMAdInterstitialAd: WMAdInterstitial? = null

    var simpleName = "loadInterstitial___WM"

    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd("${simpleName}___isReady=${mWMAdInterstitialAd?.isReady}",loadAd)
        // A null ad or a null ready flag reads as not ready.
        return mWMAdInterstitialAd?.isReady==true&&mWMAdInterstitialAd!=null
    }

    override fun showAd() {
        mWMAdInterstitialAd?.show(activity)
    }

    fun getLoadCallBack(): (Pair<Boolean, BaseAdLoader>) -> Unit {
        return mLoadCallBack
    }

    fun loadAd(context: Context, loadAd: LoadAd) {
        this.mContext = context
        this.loadAd = loadAd

        // Mute is on unless videoMuted is exactly 1, so 0, null or any other value mutes. Width
        // comes from AdLogUtils and height from the display metrics, both in pixels.
        val adSlot: WMAdSlot = WMAdSlot.Builder()
            .setSlotId(loadAd.codeId)
            .setMuted(this.loadAd?.videoMuted != 1)//设置静音
            .setAdSize(
                AdLogUtils.getScreenWidthPixels(context),
                context.getResources().getDisplayMetrics().heightPixels
            ) //设置size
            .builder()

        mWMAdInterstitialAd = WMAdInterstitial(adSlot, WangmaiInterstitialListener(this, loadAd))
        mWMAdInterstitialAd?.load()
    }

    override fun destroy() {
        mWMAdInterstitialAd?.destroy()
        mWMAdInterstitialAd = null
    }
}
