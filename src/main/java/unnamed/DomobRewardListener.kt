/*
 * Turns a reward template ad's load and render callbacks into one result on the loader's
 * mLoadCallBack. A successful load stores the ad and its price and starts rendering, but reports
 * nothing. The result comes from rendering: success attaches the interaction listener and reports
 * true. A load or render failure stores adError and reports false, and a render failure also tells
 * rewardVideoListener through onShowFail.
 */
package unnamed

import android.util.Pair
import com.domob.sdk.platform.interfaces.ad.DMRewardAdListener
import com.domob.sdk.platform.interfaces.ad.DMTemplateAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener

class DomobRewardListener( private val loader: DomobRewardVideoLoader, private val loadAd: LoadAd) :
    DMRewardAdListener {
    override fun onLoadFail(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onLoadFail___code=$code,message=$message",
            loadAd
        )
        loader.adError = AdError(code.toString(), message)
        loader.mLoadCallBack.invoke(Pair(false, loader))
    }

    override fun onLoadSuccess(dmTemplateAd: DMTemplateAd?) {
        loader.mDMTemplateAd = dmTemplateAd
        // Price falls back to 0 when the ad or its bid price is null, then is converted to Int.
        loader.price = (loader.mDMTemplateAd?.bidPrice ?: 0).toInt()
        // With a null ad nothing renders, so neither render callback, and no load result, follows.
        dmTemplateAd?.startRender()
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onLoadSuccess" + if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else "",
            loadAd
        )
    }

    override fun onRenderFail(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onRenderFail___code=$code,message=$message",
            loadAd
        )

        val listener: AdRewardVideoListener? = loader.rewardVideoListener
        // A render failure goes to the show listener and fails the load through loadCallBack.
        listener?.onShowFail("onRenderFail___code=$code,message=$message")
        loader.adError = AdError(code.toString(), message)
        loader.mLoadCallBack.invoke(Pair(false, loader))
    }

    override fun onRenderSuccess(dmTemplateAd: DMTemplateAd?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderSuccess", loadAd)
        // The listener goes on the ad stored at load time, not on the argument passed here.
        loader.mDMTemplateAd?.setRewardAdListener(DomobRewardInteraction(loader, loadAd))
        loader.mLoadCallBack.invoke(Pair(true, loader))
    }
}
