/*
 * startLoad creates an ATBannerView for the placement in codeId, attaches TopOnBannerListener and
 * starts loading. showAd empties adContainer and puts the banner in it. destroy destroys the
 * banner and clears the reference.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.ViewGroup
import com.anythink.banner.api.ATBannerView
import com.teltalor.sdk.loadAd.model.LoadAd

class TopOnBannerLoader(private val mLoadCallBack: ((Pair<Boolean, BaseAdLoader>) -> Unit)) : BaseAdLoader() {
    private var mContext: Activity? = null
    var mBannerView: ATBannerView? = null
        private set
    val simpleName: String = "loadBanner___TopOn"
    val loadCallBack: ((Pair<Boolean, BaseAdLoader>) -> Unit)?
        get() = mLoadCallBack

    override fun showAd() {
        // Clearing first leaves the container holding this banner alone.
        adContainer?.removeAllViews()
        adContainer?.addView(mBannerView)
    }

    override fun isAdReady(): Boolean {
        // True as soon as startLoad has created the view, before the load result arrives.
        return mBannerView != null
    }

    fun startLoad(context: Context, loadAd: LoadAd) {
        // Throws ClassCastException for a context that is not an Activity.
        mContext = context as Activity
        this.loadAd = loadAd
        mBannerView = ATBannerView(context)
        mBannerView?.setPlacementId(loadAd.codeId)
        mBannerView?.setBannerAdListener(TopOnBannerListener(this, loadAd))
        mBannerView?.loadAd()
    }

    override fun destroy() {
        mBannerView?.destroy()
        mBannerView = null
    }
}
