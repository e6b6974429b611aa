/*
 * Receives the template-ad load result for a DomobFeedLoader. A failure stores an AdError built
 * from the SDK code and message and reports false through the loader's callback. A success stores
 * the ad and its bid price, starts rendering, and attaches the template and dislike callbacks to
 * the ad.
 */
package unnamed

import android.util.Pair

import com.domob.sdk.platform.interfaces.ad.DMLoadTemplateAdListener
import com.domob.sdk.platform.interfaces.ad.DMTemplateAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class DomobTemplateListener(
    val loader: DomobFeedLoader, val loadAd: LoadAd
) : DMLoadTemplateAdListener {
    override fun onFailed(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onLoadFail___code=$code,message=$message", loadAd)
        loader.adError = AdError(code.toString(), message)
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }

    override fun onSuccess(ad: DMTemplateAd?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onSuccess", loadAd)
        loader.mDMTemplateAd = ad
        // A null ad or a null bid price gives a price of 0.
        loader.price = loader.mDMTemplateAd?.bidPrice?.toInt() ?: 0
        // This method does not invoke the load callback on success.
        loader.mDMTemplateAd?.startRender()
        loader.mDMTemplateAd?.setTemplateAdListener(
            DomobTemplateCallback(
                loader, loadAd
            )
        )
        loader.mDMTemplateAd?.setDislikeAdListener(
            DomobTemplateDislikeCallback(
                loader, loadAd
            )
        )
    }
}
