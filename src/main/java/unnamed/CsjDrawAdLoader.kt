/*
 * Requests Draw feed ads through the ByteDance openadsdk and reports one load result to
 * mLoadCallBack. loadAds stores loadAd, builds an AdSlot from it and starts one of two loads,
 * choosing by ad source, each with a listener that receives this loader. verifyMediaAds and
 * verifyNativeAds share the inherited nativeAdViewList and adError. Each waits until the view list
 * holds one entry per ad, drops entries without a view, then reports success, or failure with a
 * no-ad error. bindDrawAd and bindExpressAd attach per-ad render, interaction and video listeners.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

//穿山甲 Draw 信息流广告
class CsjDrawAdLoader(val mLoadCallBack: ((arg: Pair<Boolean, BaseAdLoader>) -> Unit)) :
    BaseAdLoader() {
    /**
     * Express ads kept here are destroyed one by one and then dropped by destroy().
     */
    val adNativeList = mutableListOf<TTNativeExpressAd>()
    private lateinit var mContext: Activity
    val adDrawList = mutableListOf<TTDrawFeedAd>()
    var simpleName = ""

    fun loadAds(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        this.mContext = context as Activity
        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(mContext)
        // The slot asks for loadCount ads, or 1 when it is null, with the express view sized to
        // the full screen in dp and images to the full screen in pixels.
        val adSlot = AdSlot.Builder()
            .setCodeId(loadAd.codeId)
            .setSupportDeepLink(true)
            .setAdCount(loadAd.loadCount ?: 1)
            .setExpressViewAcceptedSize(
                AdLogUtils.getScreenWidthDp(context).toFloat(),
                AdLogUtils.getScreenHeightDp(context).toFloat()
            ) //期望模板广告view的size,单位dp
            .setImageAcceptedSize(
                AdLogUtils.getScreenWidthPixels(context),
                AdLogUtils.getScreenHeightPixels(context)
            )
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        //GroMore 走 Draw 接口，其余走模板 Draw 接口
        if ((getLoadAd()?.adSource?.code ?: "") == SdkEnum.TYPE_CSJ_GroMore.code) {
            // simpleName prefixes this loader's log lines, so the verify logs show which load path
            // ran.
            simpleName = "loadDrawAd_gromore"
            mTTAdNative.loadDrawFeedAd(adSlot, TtDrawFeedAdListener(this, loadAd))
        } else {
            simpleName = "loadDrawAd___Csj"
            AdLogUtils.logWarnWithAd("loadDrawAd___Csj___开始请求", loadAd)
            mTTAdNative.loadExpressDrawFeedAd(adSlot, TouTiaoExpressListener(this, loadAd)
            )
        }
    }

    fun isSupported(): Boolean {
        return true
    }

    //数量齐全时剔除没有视图的广告，再回调加载结果
    fun verifyMediaAds(ads: MutableList<out Any>?) {
        AdLogUtils.logWarnWithAd(
            "${simpleName}___getMediaAdView__viewCount=${nativeAdViewList.size},adCount=${ads?.size}",
            getLoadAd()
        )
        // Leaving without a callback until the counts match keeps the result to one report, e.g. 3
        // ads with 2 views returns silently.
        if (ads == null || nativeAdViewList.size != ads.size) return
        // Null views are pruned only after counting, so 3 ads with one null view still succeed
        // with 2 entries.
        nativeAdViewList.removeAll { it.view == null }
        if (nativeAdViewList.isEmpty()) {
            adError = AdError(
                ErrorCodeEnum.TYPE_NO_AD.code.toString(),
                "onNativeAdReceived___${ErrorCodeEnum.TYPE_NO_AD.content}"
            )
            AdLogUtils.logWarnWithAd("${simpleName}___onNativeAdReceived__暂无广告填充", getLoadAd())
            mLoadCallBack.invoke(Pair(false, this))
            return
        }
        mLoadCallBack.invoke(Pair(true, this))
    }


    /**
     * Draw ads report through a render listener rather than the interaction and video listeners
     * used for express ads.
     */
    fun bindDrawAd(ad: TTDrawFeedAd) {
        ad.setExpressRenderListener(CsjRenderListener(this, ad))
    }

    fun bindExpressAd(ttNativeExpressAd: TTNativeExpressAd) {
        ttNativeExpressAd.setExpressInteractionListener(
            CsjExpressInteractionListener(this, ttNativeExpressAd)
        )
        ttNativeExpressAd.setVideoAdListener(CsjVideoListener(this))
    }

    //数量齐全时剔除没有视图的广告，再回调加载结果
    fun verifyNativeAds(ads: MutableList<out Any>?) {
        AdLogUtils.logWarnWithAd(
            "${simpleName}___getAdView__viewCount=${nativeAdViewList.size},adCount=${ads?.size}",
            getLoadAd()
        )
        // Same rule as verifyMediaAds: no callback until there is one view per ad.
        if (ads == null || nativeAdViewList.size != ads.size) return
        nativeAdViewList.removeAll { it.view == null }
        if (nativeAdViewList.isEmpty()) {
            adError = AdError(
                ErrorCodeEnum.TYPE_NO_AD.code.toString(),
                "onNativeAdReceived___${ErrorCodeEnum.TYPE_NO_AD.content}"
            )
            AdLogUtils.logWarnWithAd("${simpleName}___onNativeAdReceived__暂无广告填充", getLoadAd())
            mLoadCallBack.invoke(Pair(false, this))
            return
        }
        mLoadCallBack.invoke(Pair(true, this))
    }


    //销毁已加载的模板广告
    override fun destroy() {
        adNativeList.forEach { item ->
            item.destroy()
        }
        adNativeList.clear()
    }


    override fun release() {

    }

}
