/*
 * Loads a Kuaiyou interstitial through an InstlManager. load creates the manager, starts the
 * request and attaches KuaiyouInterstitialListener, which receives this loader and can reach its
 * callback and manager through the getters below. isAdReady and showAd rely only on the manager
 * reference, so readiness does not wait for any listener callback.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair

import com.kuaiyou.open.AdManager
import com.kuaiyou.open.InstlManager
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 快友插屏 加载器
 */
class KuaiyouInterstitialLoader(private var mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) :
    BaseAdLoader() {


    private var mContext: Activity? = null
    private var mInstlManagerAd: InstlManager? = null
    private var simpleName = "loadInterstitial___AdView"

    override fun isAdReady(): Boolean {
        // Ready once the manager is created, whatever the load outcome.
        return mInstlManagerAd != null
    }

    override fun showAd() {
        mInstlManagerAd?.showInstl(activity)
    }

    fun load(context: Context, loadAd: LoadAd) {
        // A non-null Context that is not an Activity throws ClassCastException here.
        this.mContext = context as Activity?
        this.loadAd = loadAd
        // Each load creates a fresh manager and replaces the previous reference.
        mInstlManagerAd = AdManager.createInstlAd()
        mInstlManagerAd?.loadInstlAd(mContext, loadAd.appId, loadAd.codeId, true)
        mInstlManagerAd?.setInstlListener(KuaiyouInterstitialListener(this, loadAd))
    }

    override fun destroy() {
        // This only drops the reference, and no SDK destroy call is made. isAdReady then returns
        // false.
        mInstlManagerAd = null
    }


    /**
     * Exposes the private log prefix.
     */
    fun getSimpleName(): String {
        return simpleName
    }

    /**
     * Gives access to the constructor's callback.
     */
    fun getLoadCallBack(): ((Pair<Boolean, BaseAdLoader>) -> Unit)? {
        return mLoadCallBack
    }

    fun getInstlManagerAd(): InstlManager? {
        return mInstlManagerAd
    }


}
