/*
 * Loads a Kuaishou content page and hands its fragment to contentPageCallback, then attaches load,
 * video and page listeners. isAdReady always returns true, and showAd and destroy do nothing, so
 * the fragment is the only output.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsScene
import com.teltalor.sdk.loadAd.model.LoadAd

class KsContentPageLoader() :
    BaseAdLoader() {
    override fun isAdReady() = true
    var contentPageCallback: ContentPageCallback? = null
    private var simpleName = "KsVideoContentPage"
    fun load(context: Context, loadAd: LoadAd) {
        val activity = context as Activity
        // content page position id
        val scene: KsScene = KsScene.Builder(90009005L)
            .setBackUrl("ksad://returnback")
            .build()
        val contentPage = KsAdSDK.getLoadManager().loadContentPage(scene)
        // The fragment is passed on only while the activity is not finishing. An exception from
        // the callback is logged and swallowed. The listeners are attached in either case.
        if (!activity.isFinishing) {
            try {
                contentPageCallback?.getContentPage(contentPage.fragment)
            } catch (exception: Exception) {
                AdLogUtils.logWarn("${simpleName}___onError___${exception.message}}")
            }
        }
        contentPage.addPageLoadListener(KsContentPageLoadListener(this))
        contentPage.setVideoListener(KsContentVideoListener(this))
        contentPage.setPageListener(KsContentPageListener())
    }

    override fun showAd() {

    }

    override fun destroy() {

    }
}
