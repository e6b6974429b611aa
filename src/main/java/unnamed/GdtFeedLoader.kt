/*
 * Loads Tencent GDT native express ads at full width and automatic height, and passes load results
 * to GdtFeedListener, which receives this loader. bindNativeAdView attaches a feedback listener to
 * each view and, for video ads only, a media listener. destroy releases every view in adNativeList
 * and then empties the list.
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

class GdtFeedLoader(val mLoadCallBack: Function1<Pair<Boolean, BaseAdLoader>, Unit>) :
    BaseAdLoader() {
    var simpleName = "loadFeedAd___GDT"
    private var mContext: Context? = null
    val adNativeList = mutableListOf<NativeExpressADView>()
    private var mNativeExpressAD: NativeExpressAD? = null
    fun bindNativeAdView(adView: NativeExpressADView) {
        adView.setNegativeFeedbackListener(GdtNegativeFeedbackListener(this))
        adView.boundData?.let {
            // Only ads whose bound data is a native video get media callbacks; a view with no
            // bound data gets none.
            if (it.adPatternType == AdPatternType.NATIVE_VIDEO) {
                AdLogUtils.logWarnWithAd("${simpleName}___设置视频播放监听", loadAd)
                adView.setMediaListener(GdtFeedMediaListener(this))
            }
        }
    }

    override fun isAdReady(): Boolean = true

    override fun showAd() {}

    fun loadAd(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        mContext = context
        val adSize = ADSize(
            ADSize.FULL_WIDTH,
            ADSize.AUTO_HEIGHT
        )

        val videoOption = VideoOption.Builder()
            .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
            .setAutoPlayMuted(loadAd.videoMuted == 1)
            .setDetailPageMuted(loadAd.videoMuted == 1)
            .build()

        mNativeExpressAD =
            NativeExpressAD(mContext, adSize, loadAd.codeId, GdtFeedListener(this, loadAd))
        mNativeExpressAD?.setVideoOption(videoOption)

        // A null loadCount requests one ad.
        mNativeExpressAD?.loadAD(loadAd.loadCount ?: 1)
    }

    override fun destroy() {
        adNativeList.forEach {
            it.destroy()
        }
        adNativeList.clear()
    }
}
