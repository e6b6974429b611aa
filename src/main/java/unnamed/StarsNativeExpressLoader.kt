/*
 * Requests a Stars native express (feed) ad for a code id. load() stores the Activity and LoadAd,
 * creates the ad, attaches StarsExpressAdListener with this loader and the context, and then
 * starts the load. The listener receives the results and can reach loadCallBack, mNativeExpressAd
 * and mContainer because they are public. destroy() releases the SDK ad and clears the field.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.widget.FrameLayout
import com.starsads.sa.api.SAAdManager
import com.starsads.sa.api.SAAdNativeExpress
import com.teltalor.sdk.loadAd.model.LoadAd

class StarsNativeExpressLoader(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    val simpleName = "loadFeed___ZC"
    private var mContext: Activity? = null
    /**
     * Read-only public access to the constructor callback, for code that holds this loader.
     */
    val loadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit
        get() = mLoadCallBack
    var mNativeExpressAd: SAAdNativeExpress? = null
    /**
     * Nothing in this class sets or reads it; it is public so other code can assign it.
     */
    var mContainer: FrameLayout? = null

    /**
     * Always true, because readiness is not checked against the ad.
     */
    override fun isAdReady(): Boolean {
        return true
    }

    override fun showAd() {

    }


    fun load(context: Context, loadAd: LoadAd) {
        // This throws ClassCastException unless the context is an Activity.
        this.mContext = context as Activity
        setLoadAd(loadAd)

        mNativeExpressAd = SAAdManager.createNativeExpressAd(context, loadAd.codeId)
        // The listener goes on before load so the results of this load reach it.
        mNativeExpressAd?.setADListener(StarsExpressAdListener(this, loadAd,context))
        mNativeExpressAd?.load()

    }


    override fun destroy() {
        mNativeExpressAd?.destroy()
        mNativeExpressAd = null
    }
}
