/*
 * Loads and shows a banner through a BannerAdEventLoader, with MeishuBannerListener handling its
 * events for this loader. startLoad must run before showAd: it stores the Activity and LoadAd and
 * builds the ad slot from the LoadAd. showAd then draws mIBannerAd into the container from
 * getAdContainer. destroy releases the event loader and drops the banner.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.meishu.sdk.core.ad.MsAdSlot
import com.meishu.sdk.core.ad.banner.BannerAdEventLoader
import com.meishu.sdk.core.ad.banner.IBannerAd
import com.teltalor.sdk.loadAd.model.LoadAd

class MsBannerLoader(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) :
    BaseAdLoader() {
    val simpleName: String = "loadBanner___Ms"
    private var mBannerAdEventLoader: BannerAdEventLoader? = null
    var mIBannerAd: IBannerAd? = null
    private lateinit var mContext: Activity
    /**
     * Readiness depends only on mIBannerAd being set; within this class it is only ever cleared,
     * in destroy.
     */
    override fun isAdReady(): Boolean {
        return mIBannerAd != null
    }

    fun getLoadCallback(): (Pair<Boolean, BaseAdLoader>) -> Unit {
        return mLoadCallBack
    }

    override fun showAd() {
        getAdContainer()?.let {
            // Existing child views are removed first so the banner is the only content; with no
            // container, nothing happens.
            it.removeAllViews()
            mIBannerAd?.showAd(it)
        }
    }

    fun startLoad(context: Context, loadAd: LoadAd) {
        // The cast throws ClassCastException if the context is not an Activity.
        mContext = context as Activity
        setLoadAd(loadAd)
        // A null codeId, width or height in the LoadAd is replaced by a default, and the slot
        // requests auto rendering and a visible close button.
        val adSlot = MsAdSlot.Builder().setPid(loadAd.codeId ?: "")
            .setAutoRender(true)
            .setWidth(loadAd.width ?: 0)
            .setHeight(loadAd.height ?: 0)
            .setCloseButtonVisible(true)
            .build()
        mBannerAdEventLoader = BannerAdEventLoader(mContext, adSlot,
            MeishuBannerListener(this, loadAd)
        )
        mBannerAdEventLoader?.loadAd()
    }

    override fun destroy() {
        mBannerAdEventLoader?.destroy()
        mBannerAdEventLoader = null
        mIBannerAd = null
    }
}
