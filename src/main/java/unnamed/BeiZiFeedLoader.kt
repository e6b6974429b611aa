/*
 * Creates a BeiZi NativeAd for the configured code id and starts loading it at a width taken from
 * LoadAd. Results arrive through a BeiziNativeAdListener that holds this loader. destroy releases
 * the ad and drops both references.
 */
package unnamed

import android.content.Context
import android.util.Pair
import android.view.View
import com.beizi.fusion.NativeAd
import com.teltalor.sdk.loadAd.model.LoadAd

class BeiZiFeedLoader (val loadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit): BaseAdLoader() {

    val simpleName = "loadSplash___BeiZi"
    private var mContext: Context? = null

    var feedAd: NativeAd? = null
    var feedAdView: View ?= null
    fun isCacheable(): Boolean {
        return true
    }
    fun onPause() {
    }

    fun load(context: Context, loadAd: LoadAd) {
        mContext = context
        this.loadAd = loadAd
        val nativeAdListener = BeiziNativeAdListener(this, loadAd)
        feedAd = NativeAd(context, loadAd.codeId, nativeAdListener, 5000L, 1)
        // A negative configured width falls back to the screen width
        feedAd?.loadAd(
            (if (loadAd.width?.toInt() ?: 0 < 0) AdLogUtils.getScreenWidthDp(context) else loadAd.width?.toInt() ?: 370).toFloat(),
            0F
        );

    }

    override fun destroy() {
        feedAd?.destroy()
        feedAd = null
        feedAdView = null
    }
}
