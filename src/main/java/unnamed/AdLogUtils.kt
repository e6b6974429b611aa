/*
 * Provides screen-size helpers and tagged logcat output for the ad loaders. The size helpers read
 * the context's display metrics. Each log method first checks a DebugConfig flag and returns
 * without logging when that flag is off, then writes the message wrapped in triple underscores
 * after the current process id.
 */
package unnamed

import android.content.Context
import android.os.Process
import android.util.Log
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * @description 日志管理
 */
object AdLogUtils {

    fun getScreenHeightPixels(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    /**
     * Divides height pixels by density, using 1 when density is zero or negative, then adds 0.5:
     * 1920 px at density 3.0 gives 640.5.
     */
    fun getScreenHeightDp(context: Context): Float {
        val density: Float = context.resources.displayMetrics.density
        return context.resources.displayMetrics.heightPixels / (if (density <= 0.0f) 1.0f else density) + 0.5f
    }

    fun getScreenWidthPixels(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun getScreenWidthDp(context: Context): Float {
        val density: Float = context.resources.displayMetrics.density
        return context.resources.displayMetrics.widthPixels / (if (density <= 0.0f) 1.0f else density) + 0.5f
    }

    fun logWarn(content: String) {
        logWarnWithAd(content, null)
    }

    @JvmStatic
    fun logWarnWithAd(content: String, loadAd: LoadAd?) {
        if (!DebugConfig.isDebug()) {
            return
        }
        Log.w("Tosin_Ad", "___${Process.myPid()}___${content}___biddingType=${loadAd?.bindingType},codeId=${loadAd?.codeId}")
    }

    fun logDebug(content: String) {
        if (!DebugConfig.isDebug()) {
            return
        }
        Log.d("Tosin_Ad", "___${Process.myPid()}___${content}___")
    }

    fun logError(content: String) {
        // Gated by isShowData, not isDebug, so errors can print while the other levels stay
        // silent.
        if (!DebugConfig.isShowData()) {
            return
        }
        Log.e("Tosin_Ad", "___${Process.myPid()}___${content}___")
    }

    fun logRequest(request: String?) {
        if (!DebugConfig.isDebug()) {
            return
        }

        Log.i("Tosin_Ad_Request", request ?: "")
    }
}
