/*
 * Builds a DeviceInfo record for the ad SDK and caches it as JSON under "DeviceInfo"; the record
 * holds brand, model, OS version and device identifiers. fetchDeviceInfo reuses the cached JSON
 * unless no config exists or isNotGoHttp is true for the app id. Otherwise it collects fresh
 * values and writes them back. getDeviceId reads that record, building it first if the cache is
 * empty, and returns one identifier from it. initOaid starts the MDID SDK with an OaidCallback
 * that holds this helper and the context.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.app.ActivityCompat
import com.bun.miitmdid.core.MdidSdkHelper
import com.google.gson.Gson
import com.teltalor.sdk.datasource.bean.DeviceInfo
import com.teltalor.sdk.initsdk.init.TosinSDK
import java.util.UUID

class DeviceInfoHelper private constructor() {
    private var mContext: Context? = null

    /**
     * Replaced on every fetchDeviceInfo and getDeviceId call; it is the same object that
     * fetchDeviceInfo returns.
     */
    var deviceInfo: DeviceInfo? = null

    companion object {
        val instance: DeviceInfoHelper = DeviceInfoHelper()
        private const val REQUEST_PERMISSION = 1001

        @SuppressLint("HardwareIds")
        fun getImei(context: Context): String {
            return try {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val imei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tm.imei
                } else {
                    tm.deviceId
                }
                imei!!
            } catch (e: Exception) {
                ""
            }
        }

        @SuppressLint("HardwareIds")
        fun getAndroidId(context: Context): String {
            return try {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!
            } catch (e: Exception) {
                ""
            }
        }
    }

    fun fetchDeviceInfo(context: Context): DeviceInfo? {
        mContext = context
        val cacheDeviceInfo = CacheStore.getInstance(context).getString("DeviceInfo") ?: ""
        val config = TosinSDK.instance.mConfig
        // The cache is used only when a config exists, the cached JSON is non-empty and
        // isNotGoHttp is false. A cached record with an empty oaId triggers initOaid, but the
        // cached object is still returned right away.
        if (null != config && cacheDeviceInfo.isNotEmpty() && !TosinSDK.instance
                .isNotGoHttp(config.appId.toString())
        ) {
            deviceInfo = Gson().fromJson(cacheDeviceInfo, DeviceInfo::class.java)
            if (deviceInfo?.oaId.isNullOrEmpty()) {
                initOaid(context)
            }
            return deviceInfo
        }

        deviceInfo = DeviceInfo()
        deviceInfo?.deviceBrand = Build.BRAND
        deviceInfo?.deviceModel = Build.MODEL
        deviceInfo?.systemVersion = Build.VERSION.RELEASE
        deviceInfo?.apiVersion = Build.VERSION.SDK_INT
        // From API 29 (Q), the system Android ID is used when canUseAndroidId() is true or the
        // controller supplies none; otherwise the controller's value is used. Below Q, the Android
        // ID is read only while READ_PHONE_STATE is not granted, and the permission is requested
        // in the same branch. Once it is granted, the IMEI is stored instead.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q  -> {
                AdLogUtils.logDebug("AndroidId=${getAndroidId(context)}")
                if (TosinSDK.instance.mConfig?.customController?.canUseAndroidId() == true) {
                    deviceInfo?.androidId = getAndroidId(context)
                } else if (TosinSDK.instance.mConfig?.customController?.androidId.isNullOrEmpty()){
                    deviceInfo?.androidId = getAndroidId(context)
                }else{
                    deviceInfo?.androidId = TosinSDK.instance.mConfig?.customController?.androidId
                }

            }

            else  -> {
                if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    AdLogUtils.logDebug("AndroidId=${getAndroidId(context)}")
                    deviceInfo?.androidId = getAndroidId(context)
                    // This call casts the context to Activity, using REQUEST_PERMISSION (1001) as
                    // the request code.
                    ActivityCompat.requestPermissions(
                        context as Activity,
                        arrayOf(Manifest.permission.READ_PHONE_STATE),
                        REQUEST_PERMISSION
                    )
                } else {
                    AdLogUtils.logDebug("IMEI=${getImei(context)}")
                    deviceInfo?.imei = getImei(context)
                }
            }
        }
        //getOAID
        if (TosinSDK.instance.mConfig?.customController?.canUseOaid() == true){
            initOaid(context)
        }else{
            deviceInfo?.oaId = TosinSDK.instance.mConfig?.customController?.oaId ?: ""
        }

        if (deviceInfo != null) {
            // Later fetchDeviceInfo and getDeviceId calls read this JSON back.
            CacheStore.getInstance(context).putString("DeviceInfo", Gson().toJson(deviceInfo)).save()
        }
        return deviceInfo
    }

    /**
     * Returns the first non-empty value of androidId, then imei, then oaId. If all are empty, it
     * returns a new 32-character hex UUID with dashes removed, so the result can differ between
     * calls. Example: a record with androidId "" and imei "123" returns "123".
     */
    fun getDeviceId(context: Context): String {
        mContext = context
        try {
            val cacheDeviceInfo = CacheStore.getInstance(context).getString("DeviceInfo") ?: ""
            if (cacheDeviceInfo.isEmpty()) {
                deviceInfo = fetchDeviceInfo(context)
            } else {
                deviceInfo = Gson().fromJson(cacheDeviceInfo, DeviceInfo::class.java)
                if (deviceInfo?.oaId.isNullOrEmpty()) {
                    initOaid(context)
                }
            }
            if (!deviceInfo?.androidId.isNullOrEmpty()) {
                return deviceInfo?.androidId ?: ""
            }
            if (!deviceInfo?.imei.isNullOrEmpty()) {
                return deviceInfo?.imei ?: ""
            }
            if (!deviceInfo?.oaId.isNullOrEmpty()) {
                return deviceInfo?.oaId ?: ""
            }
        } catch (e: Exception) {
            AdLogUtils.logDebug("getHttpDevice error=${e.message}")

            if (!getAndroidId(context).isNullOrEmpty()) {
                return getAndroidId(context)
            }
            if (!getImei(context).isNullOrEmpty()) {
                AdLogUtils.logDebug("IMEI=${getAndroidId(context)}")
                return getImei(context)
            }
            val uuid = UUID.randomUUID().toString().replace("-", "")
            AdLogUtils.logDebug("UUID=${uuid}")
            return uuid
        }

        val uuid = UUID.randomUUID().toString().replace("-", "")
        AdLogUtils.logDebug("UUID=${uuid}")
        return uuid
    }

    fun initOaid(context: Context) {
        // Exceptions and any other Throwable are logged and swallowed, so callers never see a
        // failure here.
        try {
            MdidSdkHelper.InitSdk(context, true, OaidCallback(this,context))
        } catch (error: Exception) {
            AdLogUtils.logDebug("getOAID___error==${error.message}")
            error.printStackTrace()
        } catch (error: Throwable) {
            AdLogUtils.logDebug("getOAID___error==${error.message}")
            error.printStackTrace()
        }
    }
}
