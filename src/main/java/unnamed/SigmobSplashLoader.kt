/*
 * Loads a splash ad with WindSplashAD and shows it into adContainer. loadSplash builds the request
 * and starts loading with SigmobSplashListener. isAdReady logs and reports the SDK's ready flag,
 * and destroy releases the ad.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.sigmob.windad.Splash.WindSplashAD
import com.sigmob.windad.Splash.WindSplashAdRequest
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * sigmob
 */
class SigmobSplashLoader(mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    private var mContext: Context? = null

    var mSplashAd: WindSplashAD? = null

    val loadCallBack = mLoadCallBack

    var simpleName = "loadSplash___Sigmob"

    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd("${simpleName}___isReady=${mSplashAd?.isReady}", loadAd)
        // A null mSplashAd gives false, since null == true is false.
        return (mSplashAd?.isReady == true && mSplashAd != null)
    }

    override fun showAd() {
        // Skipped entirely when adContainer is null.
        adContainer?.let { mSplashAd?.show(it) }
    }

    fun loadSplash(context: Context, loadAd: LoadAd) {
        mContext = context
        this.loadAd = loadAd

        // loadAd was just assigned, so this block always runs.
        this.loadAd?.let {

            val splashAdRequest = WindSplashAdRequest(it.codeId, "", null)
            splashAdRequest.isDisableAutoHideAd = true
            splashAdRequest.fetchDelay = 5

            mSplashAd = WindSplashAD(splashAdRequest, SigmobSplashListener(this, loadAd))

            mSplashAd?.loadAd()
        }
    }

    override fun destroy() {
        mSplashAd?.destroy()
        mSplashAd = null
    }
}
