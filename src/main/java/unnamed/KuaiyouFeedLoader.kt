/*
 * Loads Kuaiyou native feed ads and reports once every ad of the batch has a render result. load
 * configures a NativeManager and attaches KuaiyouNativeListener. Each
 * KuaiyouNativeInteractionListener adds one NativeAdView per render outcome to nativeAdViewList
 * and calls deliverAds with the batch. deliverAds drops the failed entries and calls mLoadCallBack
 * with success or no fill.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.kuaiyou.open.AdManager
import com.kuaiyou.open.NativeManager
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class KuaiyouFeedLoader(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) :
    BaseAdLoader() {
    /**
     * Log prefix, read by the interaction listeners through getSimpleName.
     */
    var simpleName = "loadFeed___AdView"
    private var mNativeManagerAd: NativeManager? = null
    private lateinit var mContext: Context

    fun load(context: Context, loadAd: LoadAd) {
        // The context is kept for the manager calls below; any Context type is accepted here.
        this.mContext = context
        this.loadAd = loadAd
        // Each load creates a new NativeManager and replaces the previous reference.
        this.mNativeManagerAd = AdManager.createNativeAd()
        this.mNativeManagerAd?.loadNativeAd(
            this.mContext,
            loadAd.appId,
            loadAd.codeId
        )
        // Requests one ad when loadCount is null. Width falls back to 370, and height is passed as
        // 0.
        this.mNativeManagerAd?.requestAd(loadAd.loadCount ?: 1)
        this.mNativeManagerAd?.setAdSize(loadAd.width ?: 370, 0)
        this.mNativeManagerAd?.setNativeListener(
            KuaiyouNativeListener(this, loadAd)
        )
    }

    fun getLoadCallBack(): ((Pair<Boolean, BaseAdLoader>) -> Unit)? {
        return mLoadCallBack
    }

    override fun isAdReady(): Boolean {
        // Always ready; show() does nothing here.
        return true
    }

    override fun showAd() {

    }

    /**
     * Acts only once nativeAdViewList holds as many entries as nativeAds. With 3 ads and 2 views it returns
     * without a callback. A null list is ignored.
     */
    fun deliverAds(nativeAds: ArrayList<*>?) {
        nativeAds?.let { it ->
            if (this.nativeAdViewList.size == it.size) {
                // 移除未渲染出视图的广告
                this.nativeAdViewList.removeAll { it.view == null }
                // If no entry has a view, report error 30004 and fail the load.
                if (this.nativeAdViewList.isNullOrEmpty()) {
                    adError = AdError(
                            ErrorCodeEnum.TYPE_NO_AD.code.toString(),
                            "onNativeAdReceived___${ErrorCodeEnum.TYPE_NO_AD.content}"
                        )
                    AdLogUtils.logWarnWithAd(
                        "${simpleName}___onNativeAdReceived__暂无广告填充",
                        loadAd
                    )
                    mLoadCallBack.invoke(
                        (Pair.create(
                            false,
                            this
                        ))
                    )
                } else {
                    // For example, 3 ads with 2 rendered and 1 failed leave 2 entries after
                    // removal, and success is reported with those 2.
                    mLoadCallBack.invoke(
                        (Pair.create(
                            true,
                            this
                        ))
                    )
                }
            }
        }
    }

    override fun release() {
        // Only drops the manager reference; nothing is destroyed here.
        mNativeManagerAd = null
    }
}
