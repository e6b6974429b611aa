/*
 * Requests feed ads through the Ks ad SDK and reports one result to mLoadCallBack. loadAds stores
 * loadAd and the context and hands a KsFeedLoadListener bound to this loader to the SDK.
 * verifyNativeAds compares the inherited nativeAdViewList with the ad list. It stays silent until
 * they match, drops entries with no view, and reports true, or false with a no-ad error when none
 * remain.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsScene
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class KsFeedAdLoader(val mLoadCallBack: ((arg: Pair<Boolean, BaseAdLoader>) -> Unit)) : BaseAdLoader() {
    var simpleName = "loadFeedAd___Ks"
    private lateinit var mContext: Context

    fun loadAds(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        this.mContext = context
        // A null codeId becomes 0 and a non-numeric one throws NumberFormatException; a null
        // loadCount asks for 1 ad.
        val pos = KsScene.Builder((loadAd.codeId ?: "0").toLong()).adNum(loadAd.loadCount ?: 1)
            .build()
        KsAdSDK.getLoadManager().loadConfigFeedAd(pos, KsFeedLoadListener(this, loadAd))
    }


    fun isSupported(): Boolean {
        return true
    }

    //数量齐全时剔除没有视图的广告，再回调加载结果
    fun verifyNativeAds(ads: MutableList<out Any>?) {
        // Returning early keeps the callback to the single call where every ad has its view entry.
        if (ads == null || nativeAdViewList.size != ads.size) return

        nativeAdViewList.removeAll { it.view == null }

        if (nativeAdViewList.isNullOrEmpty()) {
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
     * No SDK objects are held, so destroy and release have nothing to free.
     */
    override fun destroy() {
    }

    override fun release() {

    }

}
