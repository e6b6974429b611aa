/*
 * Adapts the Java-style splash callback to the Kotlin function type, passing the loader on as a
 * BaseAdLoader.
 */
package unnamed

import android.util.Pair

/**
 * 美数
 */
class MeishuSplashCallbackAdapter(private val callBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : MeishuSplashLoadCallback {
    override fun onResult(pair: Pair<Boolean, MeishuSplashLoader>?) {
        // A null pair is forwarded as (false, null).
        callBack(Pair.create(pair?.first ?: false, pair?.second))
    }
}
