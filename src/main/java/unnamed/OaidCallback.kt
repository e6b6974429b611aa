/*
 * Runs as the OAID listener the device service calls. It is the only place shown where
 * DeviceInfo.oaId is set and then saved to the cache as JSON.
 */
package unnamed

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.google.gson.Gson

/**
 * Takes the OAID that the device service gives and stores it in the helper's DeviceInfo and in
 * the cached copy; an unsupported device or an empty id changes nothing.
 */
class OaidCallback(private val helper: DeviceInfoHelper, private val context: Context) : MdidSdkHelper.OaidListener {
    override fun onOaid(supported: Boolean, oaid: String?) {
        AdLogUtils.logDebug("getOAID___supported=$supported,oaid=$oaid")
        if (!supported || oaid.isNullOrEmpty()) {
            return
        }
        // If the helper has no DeviceInfo yet, a valid OAID is dropped and nothing is cached.
        helper.deviceInfo?.let {
            it.oaId = oaid
            // The whole DeviceInfo is rewritten under the "DeviceInfo" key, and save() persists
            // it.
            CacheStore.getInstance(context).putString("DeviceInfo", Gson().toJson(it)).save()
        }
    }
}
