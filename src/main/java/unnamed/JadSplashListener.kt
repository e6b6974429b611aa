/*
 * Forwards splash SDK events to a JdSplashLoader, where load success is not the success signal.
 * onLoadSuccess only records the price. loadCallBack reports true only from onRenderSuccess, after
 * the rendered view is stored. Load failure and render failure both store an AdError and report
 * false. Exposure, click and close go to splashListener.
 */
package unnamed

import android.util.Pair
import android.view.View
import com.jd.ad.sdk.splash.JADSplashListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Forwards JD splash events to JdSplashLoader. loadCallBack fires on load failure or on render
 * success or failure.
 */
class JadSplashListener(private val jdSplashLoader: JdSplashLoader, private val loadAd: LoadAd) : JADSplashListener {

    override fun onLoadSuccess() {
        AdLogUtils.logWarnWithAd("${jdSplashLoader.simpleName}___onAdSucceed", loadAd)
        // A missing splash object or extra gives price 0.
        val ecpm = jdSplashLoader.mJADSplash?.jadExtra?.price ?: 0
        jdSplashLoader.price = ecpm
    }

    override fun onLoadFailure(code: Int, msg: String?) {
        AdLogUtils.logWarnWithAd("${jdSplashLoader.simpleName}___onAdFailed___code=$code,message=$msg", loadAd)
        // The SDK code is kept as its decimal string, so code 5 becomes "5".
        jdSplashLoader.adError = AdError(code.toString(), msg)
        jdSplashLoader.loadCallBack.invoke(Pair.create(false, jdSplashLoader))
    }

    override fun onRenderSuccess(view: View?) {
        // The view is stored before the callback so the receiver finds it ready.
        jdSplashLoader.mSplashAdView = view
        jdSplashLoader.loadCallBack.invoke(Pair.create(true, jdSplashLoader))

    }

    /**
     * Render failure goes to listener.onShowFail and fails the load through loadCallBack.
     */
    override fun onRenderFailure(code: Int, msg: String?) {
        AdLogUtils.logWarnWithAd("${jdSplashLoader.simpleName}___onRenderFailure___code=$code,msg=$msg", loadAd)
        jdSplashLoader.splashListener?.onShowFail("onRenderFailure___code=$code,msg=$msg")
        jdSplashLoader.adError = AdError(code.toString(), msg)
        jdSplashLoader.loadCallBack.invoke(Pair.create(false, jdSplashLoader))
    }

    override fun onExposure() {
        AdLogUtils.logWarnWithAd("${jdSplashLoader.simpleName}___onExposure", loadAd)
        jdSplashLoader.splashListener?.onShow()
    }

    override fun onClick() {
        AdLogUtils.logWarnWithAd("${jdSplashLoader.simpleName}___onClick", loadAd)
        jdSplashLoader.splashListener?.onClick()
    }

    override fun onClose() {
        AdLogUtils.logWarnWithAd("${jdSplashLoader.simpleName}___onClose", loadAd)
        // The splash view is removed before splashListener hears onAdClose.
        jdSplashLoader.mJADSplash?.removeSplashView()
        jdSplashLoader.splashListener?.onAdClose()
    }
}
