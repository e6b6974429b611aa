/*
 * Loads a Vlion draw ad sized to the screen. load() builds a slot config from the code id and
 * screen dimensions and creates the VlionDrawAd with the Activity. It then attaches a draw
 * listener and a video listener, both built from this loader and the LoadAd, and starts the load.
 * showAd() is empty and isAdReady() is constant, so the ad object is reached only through
 * getVlionDrawAd(). destroy() releases the ad and clears it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair

import cn.vlion.ad.inland.core.config.VlionSlotConfig
import cn.vlion.ad.inland.core.draw.VlionDrawAd

import com.teltalor.sdk.loadAd.model.LoadAd

class VlionDrawLoader(private var mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {

    private var mVlionDrawAd: VlionDrawAd? = null

    private var simpleName = "loadDraw___Vlion"

    private var mContext: Activity? = null
    /**
     * Always reports ready, whatever the load state.
     */
    override fun isAdReady(): Boolean {
        return true
    }

    override fun showAd() {
    }

    fun load(context: Context, loadAd: LoadAd) {
        // A Context that is not an Activity throws ClassCastException here.
        this.mContext = context as Activity?
        this.loadAd = loadAd
        val builder = VlionSlotConfig.Builder().setSlotID(loadAd.codeId)
        // The slot is full screen width by display height in pixels. The tolerate time and image
        // scale are passed through as given.
        val slotConfig = builder.setSize(AdLogUtils.getScreenWidthPixels(context).toFloat(), context.resources.displayMetrics.heightPixels.toFloat()).setTolerateTime(5f).setImageScale(1).build()
        // The ad is built with the cast Activity, while the size above was read from the original
        // context; both are the same object.
        this.mVlionDrawAd = VlionDrawAd(mContext, slotConfig)
        // Both listeners are attached before loadAd so no load or video callback is missed.
        this.mVlionDrawAd?.setVlionDrawListener(VlionDrawListenerAdapter(this, loadAd))
        this.mVlionDrawAd?.setAdVideoListener(VlionVideoInteractionCallback(this, loadAd))
        this.mVlionDrawAd?.loadAd()
    }


    override fun destroy() {
        mVlionDrawAd?.destroy()
        mVlionDrawAd = null
    }


    fun getSimpleName(): String {
        return simpleName
    }

    /**
     * Never null in practice, because the constructor parameter is non-nullable.
     */
    fun getLoadCallBack(): ((Pair<Boolean, BaseAdLoader>) -> Unit)? {
        return mLoadCallBack
    }

    fun getVlionDrawAd(): VlionDrawAd? {
        return mVlionDrawAd
    }

}
