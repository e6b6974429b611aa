/*
 * Loads a banner through KsAdSDK and places its view in the loader's ad container. loadAd stores
 * the request and the Activity, then asks the load manager for a banner with a
 * KsBannerLoadListener bound to this loader. That listener can fill mKsBannerAd and reach
 * mLoadCallBack through getLoadCallBack. showAd is meant to follow a stored banner.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair

import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsAdVideoPlayConfig
import com.kwad.sdk.api.KsBannerAd
import com.kwad.sdk.api.KsScene
import com.teltalor.sdk.loadAd.model.LoadAd

class KsBannerLoader constructor(mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) :
    BaseAdLoader() {
    var simpleName = "loadBanner___Ks"
    private var mContext: Activity? = null
    internal var mKsBannerAd: KsBannerAd? = null
    private var mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit = mLoadCallBack

    override fun isAdReady(): Boolean {
        // Ready once a banner has been stored in mKsBannerAd; destroy clears it.
        return mKsBannerAd !== null
    }

    override fun showAd() {
        // Sound is on only when a LoadAd is set and its videoMuted is not 1; with no LoadAd the
        // video plays without sound.
        val ksAdVideoPlayConfig =
            KsAdVideoPlayConfig.Builder()
                .videoSoundEnable(if (loadAd != null) loadAd.videoMuted != 1 else false)
                .build()
        // Uses the Activity saved by loadAd and a callback bound to this loader.
        val bannerView =
            mKsBannerAd?.getView(mContext, KsBannerInteractionCallback(this), ksAdVideoPlayConfig)

        // Empties the container first so it holds only this banner.
        if (adContainer != null) {
            adContainer!!.removeAllViews()
        }

        if (adContainer != null) {
            adContainer!!.addView(bannerView)
        }
    }

    fun getLoadCallBack() = mLoadCallBack

    fun loadAd(context: Context, loadAd: LoadAd) {
        setLoadAd(loadAd)
        // The context must be an Activity; any other Context makes this cast throw.
        mContext = context as Activity
        // A missing codeId becomes scene id 0; a non-numeric one makes toLong throw.
        val mScene = KsScene.Builder(loadAd.codeId?.toLong() ?: 0L).build()
        KsAdSDK.getLoadManager().loadBannerAd(mScene, KsBannerLoadListener(this, loadAd))
    }

    override fun destroy() {
        mKsBannerAd = null
    }
}
