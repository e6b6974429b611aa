/*
 * Wraps one private SharedPreferences file. Reads go straight to the file, while writes pile up in
 * a single lazily created editor until save() commits it. getInstance builds a new store on every
 * call, so pending writes belong to that one instance and must be saved through the same instance.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's key-value cache in the host app's SharedPreferences: encrypted configs, their fetch
 * times, the cache expiry, device info and the personalised-ads switch. put* calls gather into one
 * edit that save() writes.
 */
class CacheStore private constructor(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("tosin_sdk_cache", Context.MODE_PRIVATE)
    private var editor: SharedPreferences.Editor? = null

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var lastContext: Context? = null

        /**
         * A null context reuses the one last handed in.
         */
        fun getInstance(context: Context?): CacheStore {
            context?.let { lastContext = it.applicationContext ?: it }
            // A first call with a null context throws IllegalStateException, because no context
            // has been stored yet. Later calls keep the application context when there is one,
            // rather than the context passed in.
            return CacheStore(lastContext ?: throw IllegalStateException("CacheStore has no context yet"))
        }
    }

    /**
     * Reuses the pending editor, so chained put calls land in one commit.
     */
    private fun edit(): SharedPreferences.Editor = editor ?: prefs.edit().also { editor = it }

    fun getString(key: String): String? = prefs.getString(key, null)

    fun putString(key: String, value: Any?): CacheStore {
        edit().putString(key, value?.toString())
        return this
    }

    fun getLong(key: String): Long = prefs.getLong(key, 0L)

    fun putLong(key: String, value: Long): CacheStore {
        edit().putLong(key, value)
        return this
    }

    /** Minutes that a cached config stays fresh. */
    fun getCacheExpire(): Int = prefs.getInt("cache_expire", 0)

    fun putCacheExpire(minutes: Int): CacheStore {
        edit().putInt("cache_expire", minutes)
        return this
    }

    fun isPersonalAd(): Boolean = prefs.getBoolean("personal_ad", true)

    /**
     * Returns a fresh editor, separate from the one save() commits, so this value is written only
     * when the caller applies or commits that editor.
     */
    fun setPersonalAd(personalAd: Boolean): SharedPreferences.Editor = prefs.edit().putBoolean("personal_ad", personalAd)

    fun save() {
        // commit writes synchronously. With no put since the last save, the editor is null and
        // nothing is written.
        editor?.commit()
        editor = null
    }
}
