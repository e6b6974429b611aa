/*
 * Loads a GDT UnifiedBannerView for a LoadAd and later attaches it to adContainer, while
 * QqBannerAdListener receives the banner's events. load must run first, because it stores the
 * Activity and creates the view that isAdReady, showAd and destroy all read. destroy frees the
 * view and drops the reference.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.Pair
import android.widget.FrameLayout
import com.qq.e.ads.banner2.UnifiedBannerView
import com.teltalor.sdk.loadAd.model.LoadAd

class GdtBannerLoader(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    val simpleName = "loadBanner___GDT"
    private var mContext: Activity? = null
    val loadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit
        get() = mLoadCallBack
    var mUnifiedBannerAd: UnifiedBannerView? = null


    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd("${simpleName}___isReady=${mUnifiedBannerAd?.isValid}", loadAd)
        // True only when a banner exists and reports itself valid; a null banner gives false.
        return mUnifiedBannerAd?.isValid?: false && mUnifiedBannerAd != null
    }

    override fun showAd() {

        mUnifiedBannerAd?.also {unifiedBannerAd ->
            adContainer?.also { frameLayout ->
                val point = Point()
                mContext?.windowManager?.defaultDisplay?.getSize(point)
                val width = point.x
                val layoutParams: FrameLayout.LayoutParams =
                    FrameLayout.LayoutParams(width,  Math.round(width * 1.0f / 6.4F) )
                frameLayout.addView(unifiedBannerAd, layoutParams)
            }
        }
    }

    fun load(context: Context, loadAd: LoadAd) {
        setLoadAd(loadAd)
        // The cast throws unless the context is an Activity.
        mContext = context as Activity

        mUnifiedBannerAd = UnifiedBannerView(context, loadAd.codeId, QqBannerAdListener(this, loadAd))
        mUnifiedBannerAd?.loadAD()
    }

    override fun destroy() {
        mUnifiedBannerAd?.destroy()
        mUnifiedBannerAd = null
    }


}
