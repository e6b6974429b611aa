/*
 * Loads a BeiZi splash ad for a LoadAd code id and shows it in the loader's adContainer. Load
 * events go to a BeiziSplashListener, which gets this loader and can reach the constructor
 * callback through getLoadCallBack.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.beizi.fusion.SplashAd
import com.teltalor.sdk.loadAd.model.LoadAd

class BeiZiSplashLoader constructor(private val mLoadCallBack: ((Pair<Boolean, BaseAdLoader>) -> Unit)) :
    BaseAdLoader() {

    fun getLoadCallBack() = mLoadCallBack

    var simpleName: String = "loadSplash___BeiZi"
        private set
    private var mContext: Context? = null
    var mSplashAd: SplashAd? = null
        private set
    /**
     * A splash counts as ready only while the SDK reports it valid; with no ad the result is
     * false.
     */
    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd("${simpleName}___isReady=${mSplashAd?.isValid}", loadAd)
        val ready = mSplashAd?.isValid ?: false
        return ready && mSplashAd != null
    }

    override fun showAd() {
        // Without an adContainer nothing is shown.
        adContainer?.let {
            mSplashAd?.show(it)
        }
    }

    fun load(context: Context, loadAd: LoadAd) {
        // Throws ClassCastException unless the context is an Activity.
        mContext = context as Activity
        this.loadAd = loadAd
        mSplashAd = SplashAd(context, null, loadAd.codeId, BeiziSplashListener(this, loadAd), 5000)
        // Screen size in dp is truncated to Int, so 392.7 becomes 392.
        mSplashAd?.loadAd(
            AdLogUtils.getScreenWidthDp(context).toInt(),
            AdLogUtils.getScreenHeightDp(context).toInt()
        )
    }

    override fun destroy() {
        mSplashAd?.cancel(mContext)
        mSplashAd = null
    }
}
