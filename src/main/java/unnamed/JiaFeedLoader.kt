/*
 * Builds load parameters from LoadAd and asks the SDK singleton for a native template ad, passing
 * a JiaFeedAdListener bound to this loader to receive the result. This class assigns mTemplateAd
 * and mAdView only to clear them in destroy. destroy closes the ad through its controller proxy
 * and drops both references.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.View
import com.jiaads.advista.mob.ad.TemplateAd
import com.jiaads.advista.sdk.AdLoadParams
import com.jiaads.advista.sdk.AdvistaSdk
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Advista 模板
 */
class JiaFeedLoader(val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit
) : BaseAdLoader() {
    val simpleName = "loadFeed___AdVista"
    var mTemplateAd: TemplateAd? = null
    /**
     * Assigned at the start of load and read only after that.
     */
    private lateinit var mContext: Activity
    var mAdView: View? = null
    /**
     * show() does nothing and isReady() is always true for this template ad.
     */
    override fun showAd() {
        return
    }

    override fun isAdReady(): Boolean {
        return true
    }

    /**
     * 加载广告
     */
    fun load(context: Context, loadAd: LoadAd) {
        // A Context that is not an Activity throws ClassCastException here.
        mContext = context as Activity
        this.loadAd = loadAd
        // Width falls back to 370 when unset; sound is muted only when videoMuted is exactly 1,
        // and shake is off when enableShake is null.
        val adLoadParams = AdLoadParams.Builder()
            .setSposId(loadAd.codeId)
            .setWidth(loadAd.width?:370)
            .setHeight(-2)
            .setMute(this.loadAd?.videoMuted == 1)
            .setShakeButton(this.loadAd?.enableShake ?: false)
            .setLoadTimeOut(5000)
            .build()
        // The listener gets both this loader and the LoadAd, which is already stored on the
        // loader.
        AdvistaSdk.getInstance().loadNativeAd(mContext, adLoadParams, JiaFeedAdListener(this,loadAd))
    }

    override fun destroy() {
        // Closes the ad through its controller proxy, if one is attached, before dropping the
        // references.
        mTemplateAd?.adControllerProxy?.closeAd()
        mTemplateAd = null
        mAdView = null
    }
}
