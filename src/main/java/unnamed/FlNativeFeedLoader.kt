/*
 * Starts a mixed native feed load and holds the loaded NativeAd for the load and event listeners,
 * which both receive the loader itself. loadAd stores the context and request, sets the express
 * width and hands the request to the SDK with an FlNativeLoadListener. bindNativeEventListener
 * attaches an FlNativeEventListener to a loaded ad.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.fl.saas.adx.api.AdParams
import com.fl.saas.adx.api.FLSDK
import com.fl.saas.adx.api.mixNative.NativeAd
import com.teltalor.sdk.loadAd.model.LoadAd

class FlNativeFeedLoader(
    private val mLoadCallBack: ((Pair<Boolean, BaseAdLoader>) -> Unit)
) : BaseAdLoader() {
    val simpleName = "loadFeed___FunLink"
    var mContext: Activity? = null
    var mNativeAd: NativeAd? = null

    fun getLoadCallBack(): ((Pair<Boolean, BaseAdLoader>) -> Unit) {
        return mLoadCallBack
    }

    // Attaches this loader's event listener to a loaded native ad.
    fun bindNativeEventListener(nativeAd: NativeAd) {
        nativeAd.setNativeEventListener(FlNativeEventListener(this))
    }

    fun loadAd(context: Context, loadAd: LoadAd) {
        // The cast throws ClassCastException when the context is not an Activity.
        this.mContext = context as Activity
        this.loadAd = loadAd
        val builder = AdParams.Builder(loadAd.codeId)
        // A null width is sent as 0.
        builder.setExpressWidth(loadAd.width ?: 0)

        FLSDK.loadMixNative(context, builder.build(), FlNativeLoadListener(this, loadAd, context))
    }


    override fun destroy() {

    }

    override fun isAdReady(): Boolean {
        return true
    }

    override fun showAd() {

    }
}
