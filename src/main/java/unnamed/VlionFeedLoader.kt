/*
 * Builds and loads a Vlion feed ad for a LoadAd, with its events handled by VlionFeedAdListener.
 * load stores the Activity, sizes the slot from the LoadAd, attaches the listener and starts
 * loading. destroy releases the SDK ad and clears both it and the stored view.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.View
import cn.vlion.ad.inland.core.config.VlionSlotConfig
import cn.vlion.ad.inland.core.feed.VlionFeedAd
import com.teltalor.sdk.loadAd.model.LoadAd

class VlionFeedLoader(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    val simpleName = "loadFeed___Vlion"
    private var mContext: Activity? = null
    val loadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit
        get() = mLoadCallBack
    var mVlionFeedAd: VlionFeedAd? = null
    var mFeedView: View? = null


    fun load(context: Context, loadAd: LoadAd) {
        // The cast throws unless the context is an Activity.
        this.mContext = context as Activity
        setLoadAd(loadAd)

        val vlionSlotConfig = VlionSlotConfig.Builder()
            .setSlotID(loadAd.codeId)
            .setSize((loadAd.width ?: 0).toFloat(), (loadAd.height ?: 0).toFloat())
            .setTolerateTime(5F)
            .setImageScale(1)
            .build()
        mVlionFeedAd = VlionFeedAd(context, vlionSlotConfig)
        mVlionFeedAd?.setVlionFeedListener(VlionFeedAdListener(this, loadAd))
        mVlionFeedAd?.loadAd()

    }

    override fun destroy() {
        mVlionFeedAd?.destroy()
        mVlionFeedAd = null
        mFeedView = null
    }

    override fun isAdReady(): Boolean {
        // Reports ready without checking any state.
        return true
    }

    override fun showAd() {
    }
}
