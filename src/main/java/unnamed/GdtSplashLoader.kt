/*
 * Keeps one splash ad per load. load creates it with the context, the codeId and a
 * QqSplashListener bound to this loader, then fetches it without showing it. isAdReady and showAd
 * both rely on the SDK's isValid. release drops the ad. The constructor callback is exposed
 * read-only as loadCallBack.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.qq.e.ads.splash.SplashAD
import com.teltalor.sdk.loadAd.model.LoadAd

class GdtSplashLoader(
    private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit,
) : BaseAdLoader() {
    /**
     * Readable from outside but assigned only by load and release.
     */
    var mSplashAD: SplashAD? = null
        private set
    private var mContext: Context? = null
    var simpleName = "loadSplash___GDT"
        private set

    val loadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit
        get() = mLoadCallBack

    override fun isAdReady(): Boolean {
        // Logs isReady=null while no ad exists.
        AdLogUtils.logWarnWithAd(
            simpleName + "___isReady=" + mSplashAD?.isValid.toString(),
            loadAd
        )
        // Elvis binds tighter than &&, so this reads as (isValid or false) && ad present. A
        // missing ad gives false.
        return mSplashAD?.isValid ?: false && mSplashAD != null
    }

    override fun showAd() {
        // An invalid ad or a null container shows nothing and reports nothing.
        if (mSplashAD?.isValid ?: false) {
            adContainer?.let {
                mSplashAD?.showAd(it)
            }
        }
    }

    fun load(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        this.mContext = context
        // The local copy lets the compiler treat the mutable loadAd property as non-null inside
        // the check.
        val ad = this.loadAd
        if (ad != null) {
            mSplashAD = SplashAD(
                context,
                ad.codeId,
                QqSplashListener(this, loadAd)
            )
            // This fetches without displaying, and show() later puts the ad into container.
            mSplashAD?.fetchAdOnly()
        }
    }

    override fun release() {
        // Dropping the reference makes isReady return false until the next load.
        mSplashAD = null
    }
}
