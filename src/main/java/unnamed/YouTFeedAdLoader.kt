/*
 * Loads Alliance SSP express feed ads for an Activity and reports the result through mLoadCallBack
 * as a Pair of a success flag and this loader. loadFeedAd builds the request and gives
 * AllianceExpressFeedListener this loader. deliverNativeAds decides success from the inherited
 * nativeAdViewList. destroy releases the ads in adNativeList and empties adViewMap.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.View
import com.alliance.ssp.ad.api.SAAllianceAd
import com.alliance.ssp.ad.api.SAAllianceAdParams
import com.alliance.ssp.ad.api.SAAllianceAdSdk
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAd
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class YouTFeedAdLoader(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    private var mContext: Activity? = null
    private var mSAAllianceAdSdk: SAAllianceAd? = null
    private val simpleName = "loadFeedAd___YouT"

    /**
     * Maps each express feed ad to its View. destroy clears the map but does not touch the views.
     */
    val adViewMap: HashMap<SAExpressFeedAd,View> = HashMap()

    override fun isAdReady(): Boolean {
        return true
    }

    override fun showAd() {

    }
    fun getLoadCallBack(): ((Pair<Boolean, BaseAdLoader>) -> Unit)? {
        return mLoadCallBack
    }

    fun loadFeedAd(context: Context, loadAd: LoadAd) {
        mContext = context as Activity
        setLoadAd(loadAd)
        val adRequest = SAAllianceAdParams()
        adRequest.setPosId(loadAd.codeId)
        // Video is muted only when videoMuted equals 1. A null LoadAd, a null value or any other
        // value leaves sound on.
        adRequest.setMute(getLoadAd()?.videoMuted == 1)
        // A missing width falls back to the screen width in pixels, and a missing height to 0.
        adRequest.setImageAcceptedWidth(loadAd.width?:AdLogUtils.getScreenWidthPixels(context))
        adRequest.setImageAcceptedHeight(loadAd.height?:0)
        mSAAllianceAdSdk = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd(mContext)
        mSAAllianceAdSdk?.loadSAExpressFeedAd(adRequest, null, AllianceExpressFeedListener(this,loadAd))
    }

    fun getSimpleName(): String {
        return simpleName
    }

    val adNativeList: MutableList<SAExpressFeedAd?> = mutableListOf()


    override fun destroy() {
        adNativeList.forEach {
            it?.destroy()
        }
        adNativeList.clear()
        adViewMap.clear()
    }
    /**
     * Returns without any callback unless nativeAds is non-null and the same size as
     * nativeAdViewList. After entries with null views are removed, any remaining entry means
     * success. If none remain, a TYPE_NO_AD error is stored and logged before the failure
     * callback.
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
