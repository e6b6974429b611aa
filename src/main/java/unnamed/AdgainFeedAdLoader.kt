/*
 * Loads Adgain native feed ads and reports the result through mLoadCallBack as a Pair of a success
 * flag and this loader. loadFeedAd stores the LoadAd and context, then starts a NativeUnifiedAd
 * whose AdgainNativeListener is given this loader. deliverNativeAds decides success from the
 * inherited nativeAdViewList, and destroy releases the SDK ads held in adNativeList.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.adgain.sdk.api.AdRequest
import com.adgain.sdk.api.NativeAdData
import com.adgain.sdk.api.NativeUnifiedAd
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class AdgainFeedAdLoader(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    private var mContext: Context? = null
    private val simpleName = "loadFeedAd___Adgain"


    override fun isAdReady(): Boolean {
        return true
    }

    override fun showAd() {

    }
    fun getLoadCallBack(): ((Pair<Boolean, BaseAdLoader>) -> Unit)? {
        return mLoadCallBack
    }

    fun loadFeedAd(context: Context, loadAd: LoadAd) {
        setLoadAd(loadAd)
        mContext = context
        // A missing width or height in the LoadAd is sent to the SDK as 0.
        val request = AdRequest.Builder().setCodeId(loadAd.codeId)
            .setWidth(loadAd.width?:0)
            .setHeight(loadAd.height?:0)
            .build()
        NativeUnifiedAd(request, AdgainNativeListener(this,loadAd)).loadAd()

    }

    fun getSimpleName(): String {
        return simpleName
    }

    internal val adNativeList: MutableList<NativeAdData> = mutableListOf()

    override fun destroy() {
        adNativeList.forEach {
            it.destroy()
        }
        adNativeList.clear()
    }

    /**
     * Returns without any callback unless nativeAds is non-null and has as many entries as
     * nativeAdViewList. Entries with a null view are then removed. For example, 3 entries with one
     * null view leave 2, and the callback gets true. If none remain, a TYPE_NO_AD error is stored
     * and logged first, and then the callback gets false.
     */
    fun deliverNativeAds(nativeAds: List<*>?) {
        if (nativeAds == null || nativeAdViewList.size != nativeAds.size) {
            return
        }
        //过滤无效广告数据
        nativeAdViewList.removeAll {
            it.view == null
        }
        if (!nativeAdViewList.isNullOrEmpty()) {
            mLoadCallBack.invoke(Pair.create(true, this))
        } else {
            setAdError(AdError(ErrorCodeEnum.TYPE_NO_AD.code.toString(), "onNativeAdReceived___${ErrorCodeEnum.TYPE_NO_AD.content}"))
            AdLogUtils.logWarnWithAd(
                "${getSimpleName()}___onNativeAdReceived__暂无广告填充",
                getLoadAd()
            )
            mLoadCallBack.invoke(Pair.create(false, this))
        }
    }
}
