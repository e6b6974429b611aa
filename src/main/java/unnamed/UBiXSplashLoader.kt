/*
 * Loads a splash ad through a UBiXSplashManager from UBiXAdManager and shows it in the loader's
 * container. startLoad stores the Activity and LoadAd, attaches a UbixSplashListener for this
 * loader, sets the skip time and starts the load. isAdReady then reflects the manager's isValid,
 * and destroy releases the manager.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.teltalor.sdk.loadAd.model.LoadAd
import com.ubix.ssp.open.manager.UBiXAdManager
import com.ubix.ssp.open.splash.UBiXSplashManager

class UBiXSplashLoader(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) :
    BaseAdLoader() {
    val simpleName: String = "loadSplash___UBiX"
    var mUBiXSplashManager: UBiXSplashManager? = null
    private lateinit var mContext: Activity
    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd(
            "${simpleName}___isReady=${mUBiXSplashManager?.isValid}",
            getLoadAd()
        )
        // The Elvis operator binds looser than &&, so this returns isValid, or false when there is
        // no manager.
        return mUBiXSplashManager?.isValid ?: false && mUBiXSplashManager != null
    }

    fun getLoadCallback(): (Pair<Boolean, BaseAdLoader>) -> Unit {
        return mLoadCallBack
    }

    /**
     * Nothing is shown without both a container and a manager.
     */
    override fun showAd() {
        getAdContainer()?.let {
            mUBiXSplashManager?.showAd(it)
        }
    }

    fun startLoad(context: Context, loadAd: LoadAd) {
        // A context that is not an Activity makes this cast throw ClassCastException.
        mContext = context as Activity
        setLoadAd(loadAd)
        // If createSpreadAd returns null, the safe calls below skip every step and isAdReady stays
        // false.
        val manager = UBiXAdManager.createSpreadAd()
        mUBiXSplashManager = manager
        manager?.loadSplashAd(
            mContext, loadAd.codeId, UbixSplashListener(
                this,
                loadAd
            )
        )

        mUBiXSplashManager?.setSkipTime(5000)
        mUBiXSplashManager?.loadAd()
    }

    override fun destroy() {
        mUBiXSplashManager?.destroy()
        // Clearing the manager makes isAdReady false and showAd a no-op.
        mUBiXSplashManager = null
    }
}
