/*
 * Loads a batch of feed ads through RecyclerMixAdEventLoader and reports the outcome through the
 * constructor callback, as a success flag paired with this loader. load stores the activity and
 * LoadAd, builds a slot sized in pixels, and starts loading with a listener that holds this
 * loader. onNativeAdReceived acts only when nativeAdViewList has as many entries as the received
 * list. destroy releases the SDK loader and clears adList.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.meishu.sdk.core.ad.MsAdSlot
import com.meishu.sdk.core.ad.recycler.RecyclerAdData
import com.meishu.sdk.core.ad.recycler.RecyclerMixAdEventLoader
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class MsFeedAdLoader(
    private val mLoadCallBack: (result: Pair<Boolean, BaseAdLoader>) -> Unit
) : BaseAdLoader() {

    val simpleName = "loadFeedAd___Ms"

    var adList: MutableList<RecyclerAdData>? = null

    fun getLoadCallBack() = mLoadCallBack

    fun isFeed(): Boolean {
        return true
    }

    private var mRecyclerMixAdEventLoader: RecyclerMixAdEventLoader? = null

    private var mContext: Activity? = null

    fun load(context: Context, loadAd: LoadAd) {
        // The cast throws ClassCastException when the context is not an Activity.
        mContext = context as Activity
        setLoadAd(loadAd)

        // Sizes convert dp to px with +0.5 rounding: the default width of 370 at density 2.0 gives
        // 740.5, so 740 px; the default height of 0 gives 0 px.
        val slot = MsAdSlot.Builder()
            .setPid(loadAd.codeId ?: "")
            .setFetchCount(loadAd.loadCount ?: 1)
            .setWidth((0.5f + (loadAd.width ?: 370) * context.resources.displayMetrics.density).toInt())
            .setHeight((0.5f + (loadAd.height ?: 0) * context.resources.displayMetrics.density).toInt())
            .setIsVideoAutoPlay(true)
            .build()

        mRecyclerMixAdEventLoader =
            RecyclerMixAdEventLoader(context, slot, MsFeedAdLoadListener(this, loadAd, context))

        mRecyclerMixAdEventLoader?.loadAd()
    }

    // Once every received ad has been wrapped, drops those without a view and reports the result.
    fun onNativeAdReceived(list: List<*>?) {
        if (list != null) {
            // With a null list or unequal sizes nothing happens and no callback fires.
            if (nativeAdViewList.size == list.size) {
                // Matches are collected by filter before removal, so nativeAdViewList is not changed
                // while it is being iterated.
                nativeAdViewList.filter { it.view == null }.forEach {
                    nativeAdViewList.remove(it)
                }
                if (!nativeAdViewList.isNullOrEmpty()) {
                    mLoadCallBack.invoke(Pair(true, this))
                } else {
                    adError =
                        AdError(
                            "${ErrorCodeEnum.TYPE_NO_AD.code}",
                            "onNativeAdReceived___${ErrorCodeEnum.TYPE_NO_AD.content}"
                        )
                    AdLogUtils.logWarnWithAd("${simpleName}___onNativeAdReceived__暂无广告填充", loadAd)
                    // The failure callback follows setting adError, so both run on this path.
                    mLoadCallBack.invoke(Pair(false, this))
                }
            }
        }
    }

    /**
     * The loader reference is nulled after destroy, so a second call skips it.
     */
    override fun destroy() {
        mRecyclerMixAdEventLoader?.destroy()
        mRecyclerMixAdEventLoader = null
        adList?.clear()
        adList = null
    }

    override fun release() {

    }
}
