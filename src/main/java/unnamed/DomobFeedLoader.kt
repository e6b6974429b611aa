/*
 * Requests a Domob feed template ad for an Activity and leaves the result to
 * DomobTemplateListener. Results reach the caller through the constructor callback, which
 * getLoadCallBack exposes. The template ad lives in mDMTemplateAd, which release destroys and
 * clears. The app shows the ad through its template view, not through showAd.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.domob.sdk.common.config.DMAdConfig
import com.domob.sdk.platform.DMAdSdk
import com.domob.sdk.platform.interfaces.ad.DMTemplateAd
import com.teltalor.sdk.loadAd.model.LoadAd

class DomobFeedLoader(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) :
    BaseAdLoader() {
    var simpleName = "loadRewardVideo___DM"
    private lateinit var mContext: Activity
    var mDMTemplateAd: DMTemplateAd? = null
    fun load(context: Context, loadAd: LoadAd) {
        // context must be an Activity; any other Context throws ClassCastException.
        this.mContext = context as Activity
        this.loadAd = loadAd
        // Video sound is always muted, and the app id serves as the request id.
        val config = DMAdConfig()
            .setRequestId(loadAd.appId)
            .setCodeId(loadAd.codeId)//广告 ID
            .setCloseVideoSound(true)//关闭视频广告声音
        // The Context as passed, not the cast field, goes to the SDK; both are the same object.
        DMAdSdk.getInstance().loadFeedAdTemplate(context, config, DomobTemplateListener(this, loadAd))
    }

    /**
     * Never actually returns null, since the constructor requires a callback; the nullable type
     * makes callers use ?.
     */
    fun getLoadCallBack(): ((Pair<Boolean, BaseAdLoader>) -> Unit)? {
        return mLoadCallBack
    }

    override fun release() {
        // Destroys the template ad and drops it. A second call finds null and does nothing.
        mDMTemplateAd?.destroy()
        mDMTemplateAd = null
    }

    override fun isAdReady(): Boolean {
        // Always ready; show() does nothing here.
        return true
    }

    override fun showAd() {


    }
}
