/*
 * Loads a Vlion splash ad for one LoadAd and shows it into adContainer using the context saved at
 * load time. load must run first, because it stores the context and loadAd, builds the slot
 * config, registers a VlionSplashCallback that receives this loader, and starts the request.
 * isAdReady reports the ad's isAdValid flag.
 */
package unnamed

import android.content.Context
import android.util.Pair
import cn.vlion.ad.inland.core.config.VlionSlotConfig
import cn.vlion.ad.inland.core.splash.VlionSplashAd
import com.teltalor.sdk.loadAd.model.LoadAd

class VlionSplashLoader(mLoadCallBack:(Pair<Boolean,BaseAdLoader>)->Unit):BaseAdLoader() {
    internal val simpleName: String = "loadSplash___Vlion"
    internal var mVlionSplashAd: VlionSplashAd? = null

    private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit = mLoadCallBack

    private var mContext: Context? = null

    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd(simpleName + "___isReady=" + mVlionSplashAd?.isAdValid,loadAd);
        return mVlionSplashAd?.isAdValid == true && mVlionSplashAd != null
    }
    override fun showAd() {
        // Without an adContainer nothing is shown.
        adContainer?.let { mVlionSplashAd?.showAd(mContext, it); }
    }

    fun load(context: Context, loadAd: LoadAd) {
        mContext = context
        this.loadAd = loadAd

        // The size is fixed at 1080 by 1920 rather than taken from the screen, and the tolerate
        // time is 5.
        val splashSlotConfig: VlionSlotConfig = VlionSlotConfig.Builder()
            .setSlotID(loadAd.codeId)
            .setSize(1080f, 1920f)
            .setTolerateTime(5f)
            .setImageScale(1) //设置图片拉伸方式
            .build()
        mVlionSplashAd = VlionSplashAd(mContext, splashSlotConfig)
        mVlionSplashAd?.setVlionSplashListener(VlionSplashCallback(this, loadAd))
        mVlionSplashAd?.loadAd()
    }

    /**
     * After this the reference is null, so isAdReady() returns false and showAd() does nothing.
     */
    override fun destroy() {
        mVlionSplashAd?.destroy()
        mVlionSplashAd = null
    }

    fun getLoadCallBack(): ((Pair<Boolean, BaseAdLoader>) -> Unit)? = mLoadCallBack
}
