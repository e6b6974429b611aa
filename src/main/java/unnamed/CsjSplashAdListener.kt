/*
 * Receives CSJ splash callbacks for a CsjSplashLoader. A load success stores the ad on the loader
 * and reports true through its load callback. A load failure records an AdError and reports false.
 * Render callbacks only log, so they never change the load outcome.
 */
package unnamed

import android.util.Pair
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class CsjSplashAdListener(private val mLoader: CsjSplashLoader, private val loadAd: LoadAd) :
    TTAdNative.CSJSplashAdListener {
    override fun onSplashLoadFail(error: CSJAdError?) {
        AdLogUtils.logWarnWithAd(
            "${mLoader.simpleName}___onSplashLoadFail___code=${error?.code},message=${error?.msg}",
            loadAd
        )
        // A null error gives the code text "null", because Kotlin's toString on a null value
        // returns that text.
        mLoader.adError = AdError(error?.code.toString(), error?.msg)
        mLoader.loadCallBack.invoke(Pair.create(false, mLoader))
    }

    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
        AdLogUtils.logWarnWithAd("${mLoader.simpleName}___onSplashLoadSuccess", loadAd)
        // The ad is stored before the callback runs, so a success handler can already read it.
        mLoader.mCsjSplashAd = ad
        mLoader.loadCallBack.invoke(Pair.create(true, mLoader))
    }

    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
        AdLogUtils.logWarnWithAd(
            "${mLoader.simpleName}___onSplashRenderFail___code=${error?.code},message=${error?.msg}",
            loadAd
        )
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
        AdLogUtils.logWarnWithAd("${mLoader.simpleName}___onSplashRenderSuccess", loadAd)
    }
}
