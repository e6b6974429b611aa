/*
 * Loads a Domob interstitial template ad and shows it on the base loader's activity. loadAd
 * records the LoadAd and starts the request. DomobInterstitialListener stores the ad in
 * mInterstitialAd, and DomobInterstitialCallback completes the load once rendering ends. isAdReady
 * defers to the SDK's isReady, and destroy hands the ad back to the SDK.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.domob.sdk.common.config.DMAdConfig
import com.domob.sdk.platform.DMAdSdk
import com.domob.sdk.platform.interfaces.ad.DMTemplateAd
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * DomobSdk 插屏 模板广告
 */
class DomobInterstitialLoader(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) :
    BaseAdLoader() {
    internal var mInterstitialAd: DMTemplateAd? = null
    internal var simpleName: String = "loadInterstitial___DM"

    override fun isAdReady(): Boolean {
        // The log shows isReady=null while no ad is held.
        AdLogUtils.logWarnWithAd("${simpleName}___isReady=${mInterstitialAd?.isReady}", loadAd)
        // False while mInterstitialAd is null, which holds until it is assigned and again after
        // destroy.
        return mInterstitialAd?.isReady ?: false && mInterstitialAd != null

    }

    override fun showAd() {
        // Does nothing while no ad is held.
        mInterstitialAd?.showInteractionAd(activity)
    }

    private var mContext: Activity? = null

    fun getLoadCallBack(): (Pair<Boolean, BaseAdLoader>) -> Unit {
        return mLoadCallBack
    }

    fun loadAd(context: Context, loadAd: LoadAd) {
        // Throws ClassCastException unless the context is an Activity.
        mContext = context as Activity
        // The LoadAd is stored on the base loader before the request, so isAdReady and later logs
        // can use it.
        setLoadAd(loadAd)

        //创建DMAdConfig
        val config: DMAdConfig = DMAdConfig()
            .setRequestId(loadAd.appId)
            .setCodeId(loadAd.codeId)
        // The SDK gets the caller's context; DomobInterstitialListener receives this loader to report
        // results.
        DMAdSdk.getInstance().loadInteractionAdTemplate(context, config,
            DomobInterstitialListener(this, loadAd))
    }

    override fun destroy() {
        // A second call finds null and does nothing.
        mInterstitialAd?.destroy()
        mInterstitialAd = null
    }
}
