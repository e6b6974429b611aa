package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair

import com.fl.saas.adx.api.FLSpread
import com.fl.saas.adx.base.interfaces.SpreadLoadListener
import com.teltalor.sdk.loadAd.model.LoadAd

class SplashAdLoader2(
    private var mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit,
) : BaseAdLoader() {

    private var mflSpread: FLSpread? = null

    private var mSpreadAd: SpreadLoadListener.SpreadAd? = null

    private var simpleName = "loadSplash___FunLink"

    private var mContext: Activity? = null


    override fun isReady(): Boolean {
        AdLogUtils.logWarnWithAd("${simpleName}___isReady=${mSpreadAd?.isAdReady}",mLoadAd)
        // False until setSpreadAd supplies an ad that reports isAdReady, and false again after
        // destroy.
        return mSpreadAd?.isAdReady == true && mSpreadAd != null
    }

    override fun show() {
        // Nothing is shown while the content view is null.
        getContentView()?.let { mSpreadAd?.show(it) }

    }

    fun load(context: Context, loadAd: LoadAd) {
        // A Context that is not an Activity throws ClassCastException here.
        this.mContext = context as Activity
        mLoadAd = loadAd
        // Both the load listener and the spread listener are given this loader, so either one can
        // reach its callback and state.
        val listener: SpreadLoadListener = FlSpreadLoadListener(this,loadAd)
        val spreadListener = FlSpreadListener(this@SplashAdLoader2,loadAd)
        mflSpread = FLSpread.Builder(mContext)
            .setKey(loadAd.codeId)
            .setSpreadLoadListener(listener)
            .setSpreadListener(spreadListener)
            .build()
        mflSpread?.requestSpread()
    }

    override fun destroy() {
        mflSpread?.destroy()
        mflSpread = null
        // Both references are cleared so isReady returns false after destroy.
        mSpreadAd = null
    }


    fun getSimpleName(): String {
        return simpleName
    }

    fun getLoadCallBack(): ((Pair<Boolean, BaseAdLoader>) -> Unit)? {
        return mLoadCallBack
    }

    /**
     * A null argument makes isReady return false.
     */
    fun setSpreadAd(mSpreadAd: SpreadLoadListener.SpreadAd?) {
        this.mSpreadAd = mSpreadAd
    }
}
