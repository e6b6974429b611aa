/*
 * Loads Kuaishou draw ads for a callback supplied by the caller. loadDrawAd stores the LoadAd and
 * the context, builds a KsScene from the code id and the requested count, and passes a
 * KuaishouDrawListener to the SDK load manager. bindDrawAdListener attaches interaction listening
 * to a returned draw ad.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsDrawAd
import com.kwad.sdk.api.KsScene
import com.teltalor.sdk.loadAd.model.LoadAd

class KsDrawAdLoader(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    fun getLoadCallBack() = mLoadCallBack
    val isSupported: Boolean get() = true
    override fun destroy() {
        nativeAdViewList.clear()
    }

    fun onResume() {
    }

    private lateinit var mContext: Context
    val simpleName: String = "loadNativeAd___Ks"

    fun loadDrawAd(context: Context, loadAd: LoadAd) {
        setLoadAd(loadAd)
        mContext = context
        // A null codeId gives scene id 0, and a null loadCount requests 1 ad.
        val mScene = KsScene.Builder(loadAd.codeId?.toLong() ?: 0).adNum(loadAd.loadCount ?: 1).build()
        val loadManager = KsAdSDK.getLoadManager()
        loadManager.loadDrawAd(mScene, KuaishouDrawListener(this, loadAd, context))
    }

    fun bindDrawAdListener(drawAd: KsDrawAd) {
        drawAd.setAdInteractionListener(KsDrawInteractionListener(this))
    }
}
