/*
 * Starts an Advista reward video load and holds the resulting template ad for showing and closing.
 * loadAd builds the request from the LoadAd and hands a new JiaRewardVideoListener to the SDK.
 * That listener later fills mTemplateAd and price and calls mLoadCallBack, and showAd and
 * isAdReady act only on what it stored.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.jiaads.advista.mob.ad.TemplateAd
import com.jiaads.advista.sdk.AdLoadParams
import com.jiaads.advista.sdk.AdvistaSdk
import com.teltalor.sdk.loadAd.model.LoadAd

class JiaRewardVideoLoader(val mLoadCallBack: Function1<Pair<Boolean, BaseAdLoader>, Unit>) :
    BaseAdLoader() {
    var simpleName = "loadRewardVideo___AdVista"
    private lateinit var mContext: Activity
    var mTemplateAd: TemplateAd? = null
    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd("${simpleName}___isReady=${mTemplateAd?.adControllerProxy?.isReady}", loadAd)
        // False when no template or controller proxy is held, so callers need no null check.
        return mTemplateAd?.adControllerProxy?.isReady?: false && mTemplateAd!=null
    }

    override fun showAd() {
        mTemplateAd?.adControllerProxy?.showAd()
    }

    fun loadAd(context: Context, loadAd: LoadAd) {
        // The context must be an Activity; any other Context makes this cast throw.
        mContext = context as Activity
        this.loadAd = loadAd
        // A null user id or extra data is passed as an empty string, muting needs videoMuted to
        // equal 1, and a null enableShake turns the shake button off.
        val loadParams = AdLoadParams.Builder()
            .setSposId(loadAd.codeId)
            .setUserId(loadAd.userId ?: "")
            .setExtraInfo(loadAd.extraData?:"")
            .setMute(loadAd.videoMuted == 1)
            .setShakeButton(loadAd.enableShake ?: false)
            .setLoadTimeOut(5000)
            .build()
        // A new listener per load ties the SDK callbacks to this loader and this LoadAd.
        AdvistaSdk.getInstance()
            .loadRewardVideoAd(mContext,loadParams,JiaRewardVideoListener(this,loadAd))
    }

    override fun destroy() {
        mTemplateAd?.adControllerProxy?.closeAd()
        // Cleared after closing so isAdReady reports false and showAd does nothing until the next
        // load.
        mTemplateAd = null
    }
}
