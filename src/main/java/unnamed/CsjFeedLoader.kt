/*
 * Loads Pangle feed ads for one LoadAd and reports the outcome through mLoadCallBack. loadAd
 * builds a single AdSlot and, based on the ad source code, starts either a feed-ad load or a
 * native express load, each with its own listener that holds this loader. The handle methods
 * report success or failure once nativeAdViewList has caught up with the received list. The bind
 * methods attach interaction and dislike listeners to each ad. loadAd must run before either bind
 * method, because both read the Activity it stores.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class CsjFeedLoader(val mLoadCallBack: Function1<Pair<Boolean, BaseAdLoader>, Unit>) :
    BaseAdLoader() {
    var simpleName = "loadFeedAd___Csj"
    private lateinit var mContext: Activity

    val adNativeList = mutableListOf<TTNativeExpressAd>()
    val adFeedList = mutableListOf<TTFeedAd>()

    override fun isAdReady(): Boolean = true

    override fun showAd() {}

    fun loadAd(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        // The context must be an Activity; any other context throws ClassCastException here.
        mContext = context as Activity
        val manager = TTAdSdk.getAdManager()
        val mTTAdNative = manager.createAdNative(mContext)
        val adSlot = AdSlot.Builder()
            .setCodeId(loadAd.codeId)
            .setSupportDeepLink(true)
            .setAdCount(loadAd.loadCount ?: 1)
            .setExpressViewAcceptedSize(
                if ((loadAd.width?: 0) >= 375) (loadAd.width?:375).toFloat() else 375f,
                0f
            )
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()

        // The GroMore source takes the feed-ad path and renames the log tag; every other source
        // takes the native express path.
        when (loadAd.adSource?.code?:"") {
            SdkEnum.TYPE_CSJ_GroMore.code -> {
                simpleName = "loadFeedAd_gromore"
                mTTAdNative.loadFeedAd(adSlot, TouTiaoFeedAdListener(this, loadAd))
            }
            else -> {
                simpleName = "loadFeedAd___Csj"
                mTTAdNative.loadNativeExpressAd(adSlot, TouTiaoFeedListener(this, loadAd))
            }
        }
    }

    fun handleNativeExpressAdList(ttNativeExpressAdList: MutableList<*>?) {
        ttNativeExpressAdList?.let {
            // Nothing is reported until nativeAdViewList has as many entries as the received list,
            // so for a list of 3 the callback waits for the third entry. A null list reports
            // nothing.
            if (nativeAdViewList.size == ttNativeExpressAdList.size) {
                // Entries without a view are dropped, so success means at least one renderable
                // view remains.
                nativeAdViewList.removeAll { it.view == null }
                if (nativeAdViewList.isNotEmpty()) {
                    mLoadCallBack.invoke(Pair.create(true, this))
                } else {
                    // Reaching this branch means every entry lacked a view, so the load counts as
                    // no fill.
                    adError = (
                        AdError(
                            ErrorCodeEnum.TYPE_NO_AD.code.toString(),
                            "onNativeAdReceived___${
                                ErrorCodeEnum.TYPE_NO_AD.content
                            }"
                        )
                    )
                    AdLogUtils.logWarnWithAd(
                        "${simpleName}___onNativeAdReceived__暂无广告填充",
                        loadAd
                    )
                    mLoadCallBack.invoke(Pair.create(false, this))
                }
            }
        }
    }

    fun bindNativeExpressAd(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(CsjFeedInteractionListener(this, ad))
        ad.setDislikeCallback(mContext, CsjDislikeListener(ad, this))
    }

    fun handleFeedAdList(adList: MutableList<TTFeedAd>?) {
        adList?.let {
            // This is the same gate as the express path: the counts must match before anything is
            // reported.
            if (nativeAdViewList.size == it.size) {
                nativeAdViewList.removeAll { it.view == null }
                if (nativeAdViewList.isNotEmpty()) {
                    mLoadCallBack.invoke(Pair.create(true, this))
                } else {
                    adError = (
                        AdError(
                            ErrorCodeEnum.TYPE_NO_AD.code.toString(),
                            "onNativeAdReceived___${
                                ErrorCodeEnum.TYPE_NO_AD.content
                            }"
                        )
                    )
                    AdLogUtils.logWarnWithAd(
                        "${simpleName}___onNativeAdReceived__暂无广告填充",
                        loadAd
                    )
                    mLoadCallBack.invoke(Pair.create(false, this))
                }
            }
        }
    }

    fun bindFeedAd(ad: TTFeedAd) {
        ad.setExpressRenderListener(CsjFeedRenderListener(this, ad))
        ad.setDislikeCallback(mContext, CsjFeedDislikeListener(ad, this))
    }

    override fun destroy() {
        adNativeList.forEach {
            it.destroy()
        }
        // Emptied so a repeated destroy does not destroy the same ads twice.
        adNativeList.clear()
    }

}
