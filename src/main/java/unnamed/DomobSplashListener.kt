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
    override fun onLoadSuccess(p0: DMTemplateAd?) {
        p0?.let {
            loader.price = it.bidPrice.toInt()
            it.startRender()
        }
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdLoaded${if (DebugConfig.isShowPrice()) "___cpm=${loader.price}___" else ""}", loadAd)
    }

    override fun onRenderSuccess(p0: DMTemplateAd?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderSuccess", loadAd)
        // The rendered ad is stored before its show listener is attached, because the listener is
        // set through the stored reference, and both before success is reported.
        loader.mSplashAd = p0
        loader.mSplashAd?.setSplashAdListener(DomobSplashCallback(loader, loadAd))
        loader.getLoadCallBack()?.invoke(Pair.create(true, loader))
    }

    override fun onLoadFail(p0: Int, p1: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdLoadFailure___code=$p0,message=$p1", loadAd)
        loader.adError = AdError(p0.toString(), p1)
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }

    /**
     * A render failure goes to the splash listener and fails the load through loadCallBack.
     */
    override fun onRenderFail(p0: Int, p1: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onRenderFail___code=$p0,message=$p1", loadAd)
        loader.splashListener?.onShowFail("onRenderFail___code=$p0,message=$p1")
        loader.adError = AdError(p0.toString(), p1)
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }
}
