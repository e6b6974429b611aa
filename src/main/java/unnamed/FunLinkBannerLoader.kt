/*
 * Loads a FunLink banner for an Activity and later places its view into the loader's ad container.
 * loadBanner stores the Activity and LoadAd, builds an FLBanner keyed by codeId with a
 * FunLinkBannerListener, and starts the request. Readiness depends only on a view having been
 * passed to setBannerView.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.View

import com.fl.saas.adx.api.FLBanner
import com.teltalor.sdk.loadAd.model.LoadAd

class FunLinkBannerLoader(private val mLoadCallBack: ((Pair<Boolean, BaseAdLoader>) -> Unit)) : BaseAdLoader() {

    private val simpleName = "loadBanner___FunLink"

    private var mFLBanner: FLBanner? = null

    private var mBannerView: View? = null

    private var mContext: Activity? = null

    override fun isAdReady(): Boolean = mBannerView != null

    override fun showAd() {
        // With no container set, nothing is shown; otherwise the container is cleared so only this
        // banner remains in it.
        adContainer?.apply {
            removeAllViews()
            addView(mBannerView)
        }
    }

    fun getBanner() = mFLBanner

    fun loadBanner(context: Context, loadAd: LoadAd){
        // The context must be an Activity; any other Context throws ClassCastException here.
        val activity = context as Activity
        mContext = activity
        setLoadAd(loadAd)
        val listener = FunLinkBannerListener(this, loadAd)
        mFLBanner = FLBanner.Builder(activity)
                .setKey(loadAd.codeId)
                .setBannerListener(listener).build()
        mFLBanner?.requestBanner()
    }

    fun getLoadCallBack() = mLoadCallBack

    fun setBannerView(bannerView: View?) {
        mBannerView = bannerView
    }

    fun getLoadTag() = simpleName

    override fun destroy() {
        // The SDK banner is destroyed before the references are dropped. After this, isAdReady
        // returns false until the next load.
        mFLBanner?.destroy()
        mFLBanner = null
        mBannerView = null
    }

}
