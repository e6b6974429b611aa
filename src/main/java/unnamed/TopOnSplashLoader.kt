/*
 * Loads a TopOn splash ad and shows it in the framework's container. load() stores the Activity,
 * creates an ATSplashAd with AnythinkSplashListener (which receives this loader), and starts
 * loading. isAdReady() defers to the SDK and logs its answer. showAd() passes the saved Activity
 * and the container to the SDK. release() only drops the reference and does not call the SDK.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.ViewGroup
import com.anythink.splashad.api.ATSplashAd
import com.teltalor.sdk.loadAd.model.LoadAd

class TopOnSplashLoader(private val mLoadCallBack :(Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    private var mContext: Activity? = null
    var mSplashAd: ATSplashAd? = null
    /**
     * 当前类的simpleName
     */
    var simpleName = "loadSplash___TopOn"

    override fun isAdReady(): Boolean {
        // When no ad exists, the logged value is the text "null".
        AdLogUtils.logWarnWithAd(simpleName+"___isReady="+mSplashAd?.isAdReady().toString(),loadAd)
        // False before load() and after release().
        return (mSplashAd?.isAdReady() == true) && mSplashAd != null
    }

    override fun showAd() {
        // Nothing is shown when no container is available.
        getAdContainer()?.also { viewGroup: ViewGroup ->
            mSplashAd?.show(mContext, viewGroup)
        }
    }

    /**
     * Unlike the nullable getters in other loaders, this one returns a non-null callback.
     */
    fun getLoadCallBack(): (Pair<Boolean, BaseAdLoader>) -> Unit {
        return mLoadCallBack
    }

    fun load(context: Context, loadAd: LoadAd) {
        // Throws ClassCastException unless the context is an Activity; show() later passes this
        // Activity to the SDK.
        mContext = context as Activity
        setLoadAd(loadAd)
        mSplashAd = ATSplashAd(context, loadAd.codeId, AnythinkSplashListener(this,loadAd))
        mSplashAd?.loadAd()
    }

    override fun release() {
        mSplashAd = null
    }
}
