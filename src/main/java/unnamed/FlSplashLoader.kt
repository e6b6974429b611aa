/*
 * Loads an SDK splash ad that is shown in the base loader's adContainer. load builds a splash
 * request for the Activity with the codeId and two listeners that both receive this loader, then
 * starts it. isAdReady and showAd use whatever ad was last given to setSpreadAd. destroy releases
 * the request and drops that ad.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair

import com.fl.saas.adx.api.FLSpread
import com.fl.saas.adx.base.interfaces.SpreadLoadListener
import com.teltalor.sdk.loadAd.model.LoadAd

class FlSplashLoader(
    private var mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit,
) : BaseAdLoader() {

    private var mflSpread: FLSpread? = null

    private var mSpreadAd: SpreadLoadListener.SpreadAd? = null

    /**
     * Tag prefixed to this loader's log lines, also returned by getSimpleName.
     */
    private var simpleName = "loadSplash___FunLink"

    private var mContext: Activity? = null


    override fun isAdReady(): Boolean {
        // Logs isReady=null while no ad has been set.
        AdLogUtils.logWarnWithAd("${simpleName}___isReady=${mSpreadAd?.isAdReady}",loadAd)
        // False until setSpreadAd supplies an ad that reports isAdReady, and false again after
        // destroy.
        return mSpreadAd?.isAdReady == true && mSpreadAd != null
    }

    override fun showAd() {
        // Nothing is shown while adContainer is null.
        adContainer?.let { mSpreadAd?.show(it) }

    }

    fun load(context: Context, loadAd: LoadAd) {
        // A Context that is not an Activity throws ClassCastException here.
        this.mContext = context as Activity
        // loadAd is stored before the listeners are built, so logging through the loader can read
        // it.
        this.loadAd = loadAd
        // Both the load listener and the spread listener are given this loader, so either one can
        // reach its callback and state.
        val listener: SpreadLoadListener = FlSpreadLoadListener(this,loadAd)
        val spreadListener = FlSpreadListener(this,loadAd)
        mflSpread = FLSpread.Builder(mContext)
            .setKey(loadAd.codeId)
            .setSpreadLoadListener(listener)
            .setSpreadListener(spreadListener)
            .build()
        mflSpread?.requestSpread()
    }

    override fun destroy() {
        // The request is destroyed through the SDK before its reference is dropped.
        mflSpread?.destroy()
        mflSpread = null
        // Both references are cleared so isAdReady returns false after destroy.
        mSpreadAd = null
    }


    fun getSimpleName(): String {
        return simpleName
    }

    fun getLoadCallBack(): ((Pair<Boolean, BaseAdLoader>) -> Unit)? {
        // Returns the constructor's callback. It is never null here despite the nullable return
        // type, because nothing in this class assigns it.
        return mLoadCallBack
    }

    /**
     * A null argument makes isAdReady return false.
     */
    fun setSpreadAd(mSpreadAd: SpreadLoadListener.SpreadAd?) {
        this.mSpreadAd = mSpreadAd
    }
}
