/*
 * Receives the outcome of a native ad request and passes it to the loader's load callback. On
 * success the fetched ad replaces the loader's previous one and is bound before the callback gets
 * true. On failure the error is stored on the loader before the callback gets false.
 */
package unnamed

import android.util.Pair
import com.anythink.core.api.ATShowConfig
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import com.teltalor.sdk.loadAd.model.LoadAd

class AnyThinkNativeListener(private val loader: TopOnFeedAdLoader,private val loadAd: LoadAd):ATNativeNetworkListener {
    override fun onNativeAdLoaded() {
        AdLogUtils.logWarnWithAd(loader.adTag + "___onNativeAdLoaded", loadAd)
        val atShowConfig: ATShowConfig = ATShowConfig.Builder().scenarioId("native_ad_show_1")
            .showCustomExt("native_ad_show_custom_ext").build()
        // If no ad can be obtained, the method returns here without invoking the callback.
        val nativeAd: NativeAd = loader.atNative?.getNativeAd(atShowConfig) ?: return
        loader.nativeAd?.destory()
        loader.nativeAd = nativeAd
        loader.bindNativeAd()
        loader.getLoadCallBack()?.invoke(Pair.create(true, loader))
    }

    override fun onNativeAdLoadFail(error: AdError?) {
        AdLogUtils.logWarnWithAd(
            loader.adTag + "___onNativeAdLoadFail___code=" + error?.code + ",msg=" + error?.desc,
            loadAd
        )
        loader.adError = com.teltalor.sdk.loadAd.model.AdError(error?.code.toString(),error?.desc);
        loader.getLoadCallBack()?.invoke(Pair.create(false, loader))
    }

}
