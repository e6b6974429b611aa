/*
 * Loads GDT native express ads for a draw placement and keeps the resulting views for the caller.
 * startLoad builds a NativeExpressAD sized full width by auto height, with GdtDrawAdListener as
 * its listener and video options taken from loadAd, then requests the ads. bindNativeView attaches
 * feedback and, for video ads, media listeners to each view. destroy destroys every view held in
 * adNativeList and empties it.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.constants.AdPatternType
import com.teltalor.sdk.loadAd.model.LoadAd

class GdtNativeExpressLoader(private val mLoadCallBack: ((Pair<Boolean, BaseAdLoader>) -> Unit)) : BaseAdLoader() {
    private var mContext: Context? = null
    val simpleName: String = "loadDrawAd___GDT"
    private var mNativeExpressAD: NativeExpressAD? = null
    val adNativeList: MutableList<NativeExpressADView> = ArrayList()
    val loadCallBack: ((Pair<Boolean, BaseAdLoader>) -> Unit)?
        get() = mLoadCallBack

    override fun showAd() {}
    /**
     * Always true, whether or not any ad has loaded, so callers cannot use it to tell a finished
     * load.
     */
    override fun isAdReady(): Boolean {
        return true
    }

    fun startLoad(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        mContext = context
        val adSize = ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT)
        mNativeExpressAD = NativeExpressAD(mContext, adSize, loadAd.codeId, GdtDrawAdListener(this, loadAd))
        // Both mute flags are set only when videoMuted is exactly 1; any other value, including
        // null, plays with sound.
        mNativeExpressAD?.setVideoOption(VideoOption.Builder()
            .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
            .setAutoPlayMuted(loadAd.videoMuted==1)
            .setDetailPageMuted(loadAd.videoMuted==1)
            .build())
        // A null loadCount requests a single ad.
        mNativeExpressAD?.loadAD(loadAd.loadCount?:1)
    }

    fun bindNativeView(adView: NativeExpressADView) {
        adView.setNegativeFeedbackListener(GdtNegativeFeedbackListener(this))
        // The media listener is attached only when bound data exists and its pattern is
        // NATIVE_VIDEO.
        adView.getBoundData()?.let {
            if(it.adPatternType == AdPatternType.NATIVE_VIDEO){
                AdLogUtils.logWarnWithAd("${simpleName}___设置视频播放监听", loadAd)
                adView.setMediaListener(GdtDrawMediaListener(this))
            }
        }
    }

    override fun destroy() {
        adNativeList.forEach { it.destroy() }
        adNativeList.clear()
    }
}
