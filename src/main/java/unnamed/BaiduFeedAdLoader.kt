/*
 * Requests Baidu express feed ads for one LoadAd and reports the outcome through loadCallBack as a
 * Pair of a success flag and this loader. load builds a BaiduNativeManager from the Activity and
 * the ad's codeId, then passes a BaiduFeedListener to loadExpressAd. onAdsReceived takes the
 * response list and reports only once nativeAdViewList holds one entry per response. bindListeners
 * attaches interaction, close and dislike listeners to a single response. destroy releases each
 * response kept in adNativeList.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.ExpressResponse
import com.baidu.mobads.sdk.api.RequestParameters
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/** 百度Feed广告加载器 */
class BaiduFeedAdLoader(val loadCallBack: ((Pair<Boolean, BaseAdLoader>) -> Unit)) :
    BaseAdLoader() {

    internal var simpleName = "loadFeedAd___Bd"
    private var mBaiduNativeManager: BaiduNativeManager? = null
    internal var adNativeList: MutableList<ExpressResponse> = mutableListOf()
    private var mContext: Activity? = null

    /**
     * Returns true without checking adNativeList or nativeAdViewList.
     */
    override fun isAdReady(): Boolean {
        return true
    }

    override fun showAd() {}

    fun load(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        // The cast throws ClassCastException for a non-Activity context, before any request is
        // made.
        this.mContext = context as Activity
        mBaiduNativeManager = BaiduNativeManager(mContext, loadAd.codeId)
        // A null width or height in loadAd is sent as 0.
        val requestParameters: RequestParameters =
            RequestParameters.Builder()
                .setWidth(loadAd.width ?: 0)
                .setHeight(loadAd.height ?: 0)
                .build()
        mBaiduNativeManager?.loadExpressAd(requestParameters, BaiduFeedListener(this, loadAd))
    }

    fun bindListeners(ad: ExpressResponse) {
        ad.setInteractionListener(BaiduInteractionListener(this, ad))
        ad.setAdCloseListener(BaiduAdCloseListener(this))
        ad.setAdDislikeListener(BaiduDislikeListener(this, ad))
    }

    fun onAdsReceived(ads: List<ExpressResponse>?) {
        // 仅在所有广告都已渲染回调后再汇总结果
        if (ads == null || nativeAdViewList.size != ads.size) {
            // With 3 responses and only 2 views collected, nothing is reported yet; a null list
            // never reports.
            return
        }
        // Views that are null are dropped only after the counts match, so 3 responses with one
        // null view report success with 2.
        nativeAdViewList.removeAll { it.view == null }
        if (nativeAdViewList.isNullOrEmpty()) {
            val errorCodeEnum = ErrorCodeEnum.TYPE_NO_AD
            adError = AdError(
                errorCodeEnum.code.toString(),
                "onNativeAdReceived___" + errorCodeEnum.content
            )
            AdLogUtils.logWarnWithAd(simpleName + "___onNativeAdReceived__暂无广告填充", loadAd)
            loadCallBack.invoke(Pair.create(false, this))
        } else {
            loadCallBack.invoke(Pair.create(true, this))
        }
    }

    override fun destroy() {
        for (ad in adNativeList) {
            ad.destroy()
        }
        adNativeList.clear()
    }
}
