/*
 * Each getter queries the package manager on every call and turns any exception into its fallback
 * value.
 */
package unnamed

import android.content.Context
import android.os.Build

/**
 * The host app's name and version, from its package info; null or -1 when they can't be read.
 */
object AppInfoUtils {
    fun getAppName(context: Context): String? =
        try {
            context.packageManager.getApplicationLabel(context.applicationInfo).toString()
        } catch (e: Exception) {
            null
        }

    fun getAppVersionName(context: Context): String? =
        try {
            // versionName may itself be null, so null can also come back without an error.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }

    fun getAppVersionCode(context: Context): Long =
        try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            // longVersionCode exists from API 28; older devices widen the int versionCode, so 42
            // becomes 42L.
            if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
        } catch (e: Exception) {
            -1L
        }
}
