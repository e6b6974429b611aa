package unnamed

import android.content.Context
import android.util.Pair
import android.widget.FrameLayout
import com.starsads.core.bean.StarsAdError
import com.starsads.sa.api.SAAdNativeExpress
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

/**
 * StarsAds模板信息流加载监听
 */
class StarsExpressAdListener(
    private val loader: StarsNativeExpressLoader,
    private val loadAd: LoadAd?,
    private val context: Context
) : SAAdNativeExpress.SANativeExpressListener {

    override fun onAdSucceed() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdSucceed", loadAd)
        loader.nativeAdViewList.clear()
        // A missing ad object gives 0.
        loader.price = loader.mNativeExpressAd?.getECPM() ?: 0

        // A new container is made on each success; it is the view handed out in nativeAdViewList and
        // passed to the feed listener on show, click and close.
        loader.mContainer = FrameLayout(context)
        // The container is attached before show() so the ad renders into it.
        loader.mNativeExpressAd?.setAdContainer(loader.mContainer)
        loader.mNativeExpressAd?.show()

        // The view carries the SDK's own eCPM, not loader.price.
        loader.nativeAdViewList.add(
            NativeAdView(
                loader.mContainer, loader.mNativeExpressAd?.getECPM() ?: 0)
        )

       loader.loadCallBack.invoke(Pair.create(true, loader))
    }

     override fun onAdFailed(error: StarsAdError?) {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdFailed___code=${error?.getCode()},message=${error?.getMsg()}", loadAd)
        loader.adError = AdError(error?.getCode().toString(), error?.getMsg())
        loader.loadCallBack.invoke(Pair.create(false, loader))
    }

    /**
     * Only logs; success was already reported in onAdSucceed.
     */
    override fun onAdRenderSuccess() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdRenderSuccess", loadAd)

    }

    override fun onAdRenderFailed() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdRenderFailed", loadAd)
        // An empty NativeAdView is added before the failure is reported, so nativeAdViewList is not
        // empty on this path.
        loader.nativeAdViewList.add(NativeAdView())
        loader.loadCallBack.invoke(Pair.create(false, loader))
    }

    override fun onAdExposure() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdExposure", loadAd)
        val adFeedListener = loader.adFeedListener
        adFeedListener?.onADShow(loader.mContainer)
    }

    override fun onAdClicked() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdClicked", loadAd)
        val adFeedListener = loader.adFeedListener
        adFeedListener?.onClick(loader.mContainer)
    }

    override fun onAdClose() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdClose", loadAd)
        val adFeedListener = loader.adFeedListener
        adFeedListener?.onAdClose(loader.mContainer)
    }
}
