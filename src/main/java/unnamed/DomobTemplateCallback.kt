/*
 * Render success and failure complete the DomobFeedLoader's load, while show, click and close
 * carry the ad's template view. Every view is read from loader.mDMTemplateAd at the moment of the
 * event, so the ad must already be stored on the loader when rendering ends. Otherwise the list
 * and the listener get a null view.
 */
package unnamed

import android.util.Pair
import com.domob.sdk.platform.interfaces.ad.DMTemplateAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

/**
 * 多盟信息流模板广告回调: a rendered ad's view joins nativeAdViewList at the loader's price and the
 * load callback gets true; a render failure keeps the SDK code and message and gets false. UI events
 * go to the feed listener with the template view.
 */
class DomobTemplateCallback(private val loader: DomobFeedLoader, private val loadAd: LoadAd) :
    DMTemplateAd.AdInteractionListener {
    override fun onRenderSuccess() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderSuccess", loadAd)
        // The price is read at render time, so a price set later does not reach this entry.
        loader.nativeAdViewList.add(NativeAdView(loader.mDMTemplateAd?.templateView, loader.price))
        loader.getLoadCallBack()?.invoke(Pair.create(true, loader))
    }

    override fun onRenderFail(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderFail___code=$code,message=$message", loadAd)
        // Code 5001 with message "no fill" becomes AdError("5001", "no fill").
        loader.adError = AdError(code.toString(), message)
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }

    override fun onAdShow() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdShow", loadAd)
        // After release clears mDMTemplateAd, the listener receives a null view here.
        loader.adFeedListener?.onADShow(loader.mDMTemplateAd?.templateView)
    }

    override fun onAdClick() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClick", loadAd)
        loader.adFeedListener?.onClick(loader.mDMTemplateAd?.templateView)
    }

    override fun onAdClose() {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClose", loadAd)
        loader.adFeedListener?.onAdClose(loader.mDMTemplateAd?.templateView)
    }
}
