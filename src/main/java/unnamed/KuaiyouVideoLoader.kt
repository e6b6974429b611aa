/*
 * Loads a rewarded video through the Kuaiyou VideoManager and plays it on demand. load must run
 * first: it stores the Activity, starts the load with the app and slot ids, sets the orientation
 * from the current screen and attaches KuaiyouRewardVideoListener. destroy only drops the manager
 * reference.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.Pair
import com.kuaiyou.open.AdManager
import com.kuaiyou.open.VideoManager
import com.teltalor.sdk.loadAd.model.LoadAd

class KuaiyouVideoLoader(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    val simpleName = "loadRewardVideo___AdView"
    private var mContext: Activity? = null
    val loadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit
        get() = mLoadCallBack
    var mVideoManagerAd: VideoManager? = null

    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd("${simpleName}___isReady=${mVideoManagerAd?.isReady}", loadAd)
        // False when no manager exists or its readiness is null.
        return mVideoManagerAd != null && mVideoManagerAd?.isReady ?: false
    }

    override fun showAd() {
        mVideoManagerAd?.playVideo(activity)
    }

    fun load(context: Context, loadAd: LoadAd) {
        // The cast throws unless the context is an Activity.
        this.mContext = context as Activity
        setLoadAd(loadAd)

        mVideoManagerAd = AdManager.createVideoAd()
        mVideoManagerAd?.loadVideoAd(mContext, loadAd.appId, loadAd.codeId)


        // setVideoOrientation：0为横屏，1为竖屏
        val config = mContext?.resources?.configuration
        val orientation: Int = config?.orientation ?: Configuration.ORIENTATION_PORTRAIT

        // A portrait screen passes 1, and landscape or any other value passes 0. A missing
        // configuration counts as portrait.
        mVideoManagerAd?.setVideoOrientation(if (orientation == Configuration.ORIENTATION_PORTRAIT) 1 else 0)
        mVideoManagerAd?.setVideoListener(KuaiyouRewardVideoListener(this,loadAd))
    }

    override fun destroy() {
        mVideoManagerAd = null
    }
}
