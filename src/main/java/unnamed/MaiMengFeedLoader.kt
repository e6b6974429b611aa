/*
 * Loads one Wangmai feed ad through WMAdFeed and reports through mLoadCallBack via the
 * loadCallBack getter. load builds the slot, creates the WMAdFeed with an anonymous listener and
 * then starts the request. onAdRequest sets price and nativeAdViewList and reports the outcome,
 * and the later UI callbacks reread the view from mWMAdFeed. destroy releases the feed and empties
 * the list.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView
import com.wangmai.appsdkdex.ads.WMAdFeed
import com.wangmai.common.Ilistener.XAdFeedListener
import com.wangmai.common.bean.WMAdSlot

/**
 * 麦盟信息流广告: loads one feed ad. Its view goes to nativeAdViewList with the ad's eCPM, and its
 * UI events go to adFeedListener with that view.
 */
class MaiMengFeedLoader(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    val simpleName = "loadFeed___WM"
    val loadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit
        get() = mLoadCallBack
    var mWMAdFeed: WMAdFeed? = null

    fun load(context: Context, loadAd: LoadAd) {
        setLoadAd(loadAd)
        val adSlot = WMAdSlot.Builder()
            .setSlotId(loadAd.codeId)
            .setMuted(loadAd.videoMuted == 1)
            .setAdSize(loadAd.width ?: 0, loadAd.height ?: 0)
            .builder()
        mWMAdFeed = WMAdFeed(context, adSlot, object : XAdFeedListener {
            override fun onAdRequest() {
                AdLogUtils.logWarnWithAd("${simpleName}___onAdRequest", loadAd)
                // A null feed or ecpm gives a price of 0.
                price = mWMAdFeed?.ecpm ?: 0
                // The list is cleared first, so after each request callback it holds at most this
                // one view.
                nativeAdViewList.clear()
                val view = mWMAdFeed?.adView
                if (view != null) {
                    nativeAdViewList.add(NativeAdView(view, price))
                    loadCallBack.invoke(Pair.create(true, this@MaiMengFeedLoader))
                } else {
                    // A request with no view counts as no fill, using TYPE_NO_AD with its content
                    // prefixed by the callback name.
                    adError = AdError(ErrorCodeEnum.TYPE_NO_AD.code.toString(), "onAdRequest___${ErrorCodeEnum.TYPE_NO_AD.content}")
                    AdLogUtils.logWarnWithAd("${simpleName}___onAdRequest___暂无广告填充", loadAd)
                    loadCallBack.invoke(Pair.create(false, this@MaiMengFeedLoader))
                }
            }

            override fun onNoAd(error: String?) {
                AdLogUtils.logWarnWithAd("${simpleName}___onNoAd___error=$error", loadAd)
                // The SDK gives only a message, so the generic load-fail code goes with it.
                adError = AdError(ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(), error)
                loadCallBack.invoke(Pair.create(false, this@MaiMengFeedLoader))
            }

            override fun onExposure() {
                AdLogUtils.logWarnWithAd("${simpleName}___onExposure", loadAd)
                // The view is read from mWMAdFeed when the event arrives, so after destroy these
                // listeners receive null.
                adFeedListener?.onADShow(mWMAdFeed?.adView)
            }

            override fun onClick() {
                AdLogUtils.logWarnWithAd("${simpleName}___onClick", loadAd)
                adFeedListener?.onClick(mWMAdFeed?.adView)
            }

            override fun onAdClose() {
                AdLogUtils.logWarnWithAd("${simpleName}___onAdClose", loadAd)
                adFeedListener?.onAdClose(mWMAdFeed?.adView)
            }
        })
        // The request starts only after mWMAdFeed is assigned, because the callbacks read ecpm and
        // adView from it.
        mWMAdFeed?.load()
    }

    override fun destroy() {
        mWMAdFeed?.destroy()
        mWMAdFeed = null
        nativeAdViewList.clear()
    }
}
