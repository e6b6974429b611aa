/*
 * Requests a Domob splash template ad sized to the screen in dp and shows it into the loader's
 * adContainer. load sets loadAd and hands the SDK a DomobSplashListener built with this loader and
 * the LoadAd, which receives the result of the request. mSplashAd is not assigned here, so
 * isAdReady returns false and showAd does nothing until it is set, and again after destroy.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.domob.sdk.common.config.DMAdConfig
import com.domob.sdk.platform.DMAdSdk
import com.domob.sdk.platform.interfaces.ad.DMTemplateAd
import com.teltalor.sdk.loadAd.model.LoadAd

class DomobSplashLoader(mLoadCallBack:(Pair<Boolean,BaseAdLoader>)->Unit):BaseAdLoader() {
    internal val simpleName: String = "loadSplash___DM"
    internal var mSplashAd: DMTemplateAd? = null

    private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit = mLoadCallBack

    private var mContext: Context? = null

    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd(simpleName + "___isReady=" + mSplashAd?.isReady(),loadAd);
        return mSplashAd?.isReady == true && mSplashAd != null
    }
    override fun showAd() {
        // Without an adContainer the call is skipped and nothing is shown.
        adContainer?.let { mSplashAd?.showSplashAd(it); }
    }

    fun load(context: Context, loadAd: LoadAd) {
        mContext = context as Activity?
        this.loadAd = loadAd

        val config = DMAdConfig().setRequestId(loadAd.appId)
            .setTemplateViewSize(
                AdLogUtils.getScreenWidthDp(context),
                AdLogUtils.getScreenHeightDp(context)
            )
            .setCodeId(loadAd.codeId)

        DMAdSdk.getInstance()
            .loadSplashAdTemplate(context, config, DomobSplashListener(this, loadAd))
    }

    override fun destroy() {
        mSplashAd?.destroy()
        mSplashAd = null
    }
    fun getLoadCallBack(): ((Pair<Boolean, BaseAdLoader>) -> Unit)? = mLoadCallBack
}
