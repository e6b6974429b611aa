/*
 * Holds one BannerManager from load until destroy; readiness, showing and the listener's price all
 * read that manager.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.kuaiyou.open.AdManager
import com.kuaiyou.open.BannerManager
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Kuaiyou banner loader; the results arrive through KuaiyouBannerListener.
 */
class KuaiyouBannerLoader(val loadCallBack: ((Pair<Boolean, BaseAdLoader>) -> Unit)?) : BaseAdLoader() {

    val simpleName = "loadBanner___AdView"

    var bannerManager: BannerManager? = null

    /**
     * Ready as soon as load has created the manager, before any receive or fail callback.
     */
    override fun isAdReady(): Boolean = bannerManager != null

    override fun showAd() {
        // Nothing is shown when no container is set.
        adContainer?.let { bannerManager?.showAd(it) }
    }

    fun load(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        bannerManager = AdManager.createBannerAd()
        bannerManager?.loadBannerAd(context, loadAd.appId, loadAd.codeId)
        bannerManager?.setBannerListener(KuaiyouBannerListener(this, loadAd))
    }

    override fun destroy() {
        bannerManager?.destroy()
        bannerManager = null
    }
}
