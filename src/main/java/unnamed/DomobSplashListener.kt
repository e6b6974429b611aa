package unnamed

import android.util.Pair
import com.domob.sdk.platform.interfaces.ad.DMSplashAdListener
import com.domob.sdk.platform.interfaces.ad.DMTemplateAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class DomobSplashListener(private val loader: DomobSplashLoader, private val loadAd: LoadAd) : DMSplashAdListener {
    /**
     * Loading alone does not report success. Rendering is started here, and loadCallBack fires
     * only from onRenderSuccess, onRenderFail or onLoadFail.
     */
    override fun onLoadSuccess(ad: DMTemplateAd?) {
        ad?.let {
            loader.price = it.bidPrice.toInt()
            it.startRender()
        }
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdLoaded${if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else ""}", loadAd)
    }

    override fun onRenderSuccess(ad: DMTemplateAd?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderSuccess", loadAd)
        // The rendered ad is stored before its show listener is attached, because the listener is
        // set through the stored reference, and both before success is reported.
        loader.mSplashAd = ad
        loader.mSplashAd?.setSplashAdListener(DomobSplashCallback(loader, loadAd))
        loader.getLoadCallBack()?.invoke(Pair.create(true, loader))
    }

    override fun onLoadFail(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdLoadFailure___code=$code,message=$message", loadAd)
        loader.adError = AdError(code.toString(), message)
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }

    /**
     * A render failure goes to the splash listener and fails the load through loadCallBack.
     */
    override fun onRenderFail(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderFail___code=$code,message=$message", loadAd)
        loader.splashListener?.onShowFail("onRenderFail___code=$code,message=$message")
        loader.adError = AdError(code.toString(), message)
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }
}
