/*
 * Loads and shows a Meishu interstitial. loadInterstitial builds a single-ad slot sized to the
 * screen and starts an InterstitialAdEventLoader whose MeishuInterstitialLoadListener reports back
 * to this loader. The ad counts as ready once setInterstitialAd has stored a non-null ad. destroy
 * releases the SDK loader and clears both references.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair

import com.meishu.sdk.core.ad.MsAdSlot
import com.meishu.sdk.core.ad.interstitial.InterstitialAd
import com.meishu.sdk.core.ad.interstitial.InterstitialAdEventLoader
import com.teltalor.sdk.loadAd.model.LoadAd

class MsInterstitialLoader(private val mLoadCallBack: ((Pair<Boolean, BaseAdLoader>) -> Unit)) : BaseAdLoader() {

    private val simpleName = "loadInterstitial___Ms"

    private var mInterstitialAd: InterstitialAd? = null

    private var mInterstitialLoader: InterstitialAdEventLoader? = null

    private var mContext: Activity? = null

    fun getInterstitialAd() = mInterstitialAd

    fun setInterstitialAd(adInterstitial: InterstitialAd?) {
        this.mInterstitialAd = adInterstitial
    }

    /**
     * Readiness only checks that an ad object was stored; it does not ask the SDK whether the ad
     * is still valid.
     */
    override fun isAdReady(): Boolean = mInterstitialAd != null

    override fun showAd() {
        mInterstitialAd?.showAd(getActivity())
    }

    fun loadInterstitial(context: Context, loadAd: LoadAd){
        val activity = context as Activity
        mContext = activity
        setLoadAd(loadAd)
        val adSlot = MsAdSlot.Builder()
            .setPid(loadAd.codeId ?: "")
            .setFetchCount(1) // 每次拉取一条广告
            .setWidth(AdLogUtils.getScreenWidthPixels(context)) // 广告位宽度，取屏幕宽度
            .setHeight(context.resources.displayMetrics.heightPixels) // 广告位高度，取屏幕高度
            .setIsHideSkipBtn(false)// 不隐藏跳过按钮
            .build()
        mInterstitialLoader = InterstitialAdEventLoader(activity, adSlot, MeishuInterstitialLoadListener(this, loadAd))
        mInterstitialLoader?.loadAd()
    }

    fun getLoadCallBack() = mLoadCallBack

    fun getLoadTag() = simpleName

    override fun destroy() {
        // The SDK loader is destroyed before its reference is dropped; after this, isAdReady
        // returns false until the next load.
        mInterstitialLoader?.destroy()
        mInterstitialLoader = null
        mInterstitialAd = null
    }

}
