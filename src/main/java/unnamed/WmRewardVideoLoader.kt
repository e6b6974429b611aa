/*
 * Loads and shows a Wangmai reward video. load() reads the screen orientation from the context,
 * builds a WMAdSlot for the code id with that orientation, creates the WMAdRewardVideo with a
 * WangmaiRewardVideoListener, and starts loading. The listener is handed this loader and can reach
 * the ad, name and load callback through the getters. The context is kept as a plain Context, so
 * no Activity cast happens in load(); showAd() plays on BaseAdLoader's activity.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.util.Pair

import com.teltalor.sdk.loadAd.model.LoadAd
import com.wangmai.appsdkdex.ads.WMAdRewardVideo
import com.wangmai.common.bean.WMAdSlot

class WmRewardVideoLoader(private var mLoadCallBack: ((Pair<Boolean, BaseAdLoader>) -> Unit)) :
    BaseAdLoader() {

    private var mWMAdRewardVideoAd: WMAdRewardVideo? = null

    private var mContext: Context? = null

    private var simpleName = "loadRewardVideo___WM"
    override fun isAdReady(): Boolean {
        // The logged value is the text "null" before load() and after destroy().
        AdLogUtils.logWarnWithAd("${simpleName}___isReady=${mWMAdRewardVideoAd?.isReady}",loadAd)
        // A null ad makes isReady null, which is not true, so this returns false before any load
        // and after destroy.
        return mWMAdRewardVideoAd?.isReady == true && mWMAdRewardVideoAd != null
    }

    override fun showAd() {
        mWMAdRewardVideoAd?.show(activity)
    }

    fun load(context: Context, loadAd: LoadAd) {
        this.mContext = context
        this.loadAd = loadAd
        val orientation = mContext?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT
        // Landscape maps to 1. Portrait, undefined orientation or a missing context all map to 2.
        val wmAdSlot = WMAdSlot.Builder().setSlotId(loadAd.codeId).setOrientation(if (orientation == Configuration.ORIENTATION_LANDSCAPE){
            1
        }else{
            2
        }).builder()
        // The ad is stored before load() so that listener callbacks can read it back through
        // getRewardVideoAd.
        mWMAdRewardVideoAd = WMAdRewardVideo(wmAdSlot, WangmaiRewardVideoListener(this,loadAd))
        mWMAdRewardVideoAd?.load()
    }

    override fun destroy() {
        mWMAdRewardVideoAd?.destroy()
        // Clearing the field makes isReady return false from now on.
        mWMAdRewardVideoAd = null
    }


    fun getSimpleName(): String {
        return simpleName
    }

    /**
     * Never null in practice, because the constructor parameter is non-nullable.
     */
    fun getLoadCallBack(): ((Pair<Boolean, BaseAdLoader>) -> Unit)? {
        return mLoadCallBack
    }

    fun getRewardVideoAd(): WMAdRewardVideo? {
        return mWMAdRewardVideoAd
    }


}
