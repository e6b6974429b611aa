/*
 * Loads a banner through VlionBannerAd. loadAd() builds a slot config from the code id, creates
 * the banner for the Activity, attaches VlionBannerAdapterListener and starts loading. The banner
 * object is itself added to adContainer by showAd(), after the container is cleared. isAdReady()
 * relies on the SDK's validity flag.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair

import cn.vlion.ad.inland.core.banner.VlionBannerAd
import cn.vlion.ad.inland.core.config.VlionSlotConfig

import com.teltalor.sdk.loadAd.model.LoadAd

class VlionBannerLoader(
    private var mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit
) : BaseAdLoader() {

    private lateinit var mContext: Activity

    var mVlionBannerAd: VlionBannerAd? = null

    var simpleName = "loadBanner___Vlion"

    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd("${simpleName}___isReady=${mVlionBannerAd?.isAdValid}", loadAd)
        // A null banner or validity flag reads as not ready.
        return mVlionBannerAd?.isAdValid == true && mVlionBannerAd != null
    }

    override fun showAd() {
        // Nothing is shown when adContainer is null.
        val container = adContainer
        container?.let {
            it.removeAllViews()
            it.addView(mVlionBannerAd)
        }
    }

    fun getLoadCallBack(): (Pair<Boolean, BaseAdLoader>) -> Unit {
        return mLoadCallBack
    }

    fun loadAd(context: Context, loadAd: LoadAd) {
        // Throws ClassCastException when the context is not an Activity.
        mContext = context as Activity
        this.loadAd = loadAd
        val slotConfig = VlionSlotConfig.Builder()
            .setSlotID(loadAd.codeId)//广告位id
            .setTolerateTime(5.0f)//容差时间
            .setImageScale(1)//图片比例
            .build()
        mVlionBannerAd = VlionBannerAd(mContext, slotConfig)
        // The listener is set before loadAd() so load events have a receiver.
        mVlionBannerAd?.setVlionBannerListener(VlionBannerAdapterListener(this, loadAd))
        mVlionBannerAd?.loadAd()
    }

    override fun destroy() {
        mVlionBannerAd?.destroy()
        // Dropping the reference makes isAdReady() return false after destroy.
        mVlionBannerAd = null
    }
}
