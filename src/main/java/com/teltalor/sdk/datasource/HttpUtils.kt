/*
 * Fetches SDK configuration and per-position ad data from DataRepository, decrypts the AES
 * payloads and parses them with Gson, and fire-and-forgets reporting calls for device init, ad
 * actions, ad shows and rewards. The fetch methods keep the still-encrypted response in CacheStore
 * and fall back to that copy when the network call fails. uploadInitDeviceData must run first: it
 * sets isInit, which getPostionData checks, and records the app and SDK identifiers that
 * upAdActions copies into every body. Work runs in viewModelScope, so async followed by await only
 * sequences the call, and callbacks resume on that scope's main dispatcher.
 */
package com.teltalor.sdk.datasource

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.teltalor.sdk.datasource.bean.AddRequestAdBody
import com.teltalor.sdk.datasource.bean.AddShowAdBody
import com.teltalor.sdk.datasource.bean.AppInItData
import com.teltalor.sdk.datasource.bean.InitDeviceBody
import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.datasource.bean.RewardCallbackBody
import com.teltalor.sdk.http.execute
import com.teltalor.sdk.utils.AesCbcEncryptor
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.AdLogUtils
import unnamed.CacheStore
import unnamed.DeviceInfoHelper
import unnamed.Failure
import unnamed.SuccessResult

object HttpUtils : ViewModel() {

    /**
     * Delivers AppInItData through exactly one of the two callbacks; with fromCache true it reads
     * synchronously, otherwise it requests the network and falls back to cache.
     */
    fun getInitData(
        fromCache: Boolean,
        context: Context,
        appId: Long,
        loadSuccess: (data: AppInItData) -> Unit,
        loadFail: (msg: String) -> Unit
    ) {
        // Callers should pass true only after an earlier network load has stored init_data, since
        // the value is asserted non-null.
        if (fromCache) {
            val str = CacheStore.getInstance(context).getString("init_data")!!
            AdLogUtils.logError("init___本地缓存___${AesCbcEncryptor.getInstance().decrypt(str)}")
            val initData = Gson().fromJson(
                AesCbcEncryptor.getInstance().decrypt(str) ,
                AppInItData::class.java
            )
            loadSuccess.invoke(
                initData
            )
        } else {
            viewModelScope.launch {
                val result = async {
                    val repository = DataRepository.get
                    return@async execute { repository.getInitData("v1", appId) }
                }.await()
                if (result is SuccessResult) {
                    AdLogUtils.logError("init___Network.getBaseUrl_onResponse___${AesCbcEncryptor.getInstance().decrypt(result.data)}")
                    val initData = Gson().fromJson(AesCbcEncryptor.getInstance().decrypt(result.data), AppInItData::class.java)
                    // The encrypted text is cached, not the parsed object, so every cache read
                    // repeats decryption and parsing.
                    CacheStore.getInstance(context).putString("init_data" ,result.data).save()
                    // cacheExpire defaults to 15 when the server omits it; the fetch time is
                    // stored separately under a key built from appId.
                    CacheStore.getInstance(context).putCacheExpire(initData.cacheExpire ?: 15).save()
                    CacheStore.getInstance(context).putLong("cace_expire_${appId}" ,Date().time).save()
                    loadSuccess.invoke(initData)
                } else if (result is Failure) {
                    val error = result.exception
                    // Without an earlier successful load there is nothing to fall back to, so the
                    // exception message goes to loadFail; otherwise the stale copy is reported as
                    // success.
                    if (CacheStore.getInstance(context).getString("init_data").isNullOrEmpty()){
                        AdLogUtils.logDebug(error.message.toString())
                        loadFail.invoke(error.message.toString())
                    }else{
                        AdLogUtils.logDebug("Network.getBaseUrl_onError____${error.message}")
                        val str = CacheStore.getInstance(context).getString("init_data")!!

                        AdLogUtils.logError("init___本地缓存___${AesCbcEncryptor.getInstance().decrypt(str)}")
                        val initData = Gson().fromJson(AesCbcEncryptor.getInstance().decrypt(str), AppInItData::class.java)
                        loadSuccess.invoke(
                             initData
                        )
                    }
                }
            }
        }
    }

    /**
     * Same cache-then-network shape as getInitData, but keyed per positionId and gated on isInit.
     */
    fun getPostionData(
        fromCache: Boolean,
        context: Context,
        positionId:String,
        loadSuccess: (data: PositionData) -> Unit,
        loadFail: (msg: String) -> Unit
    ) {
        // isInit only becomes true inside uploadInitDeviceData, so calling this earlier always
        // fails without touching the cache or network.
        if (!isInit){
            loadFail.invoke("sdk未初始化")
            return
        }
        if (fromCache) {
            // Unlike getInitData, a missing or undecryptable cache entry is caught here and
            // reported through loadFail with the exception message.
            try {
                val str = CacheStore.getInstance(context).getString("posin_data_${positionId}")!!
                AdLogUtils.logError("loadAd___本地缓存___${AesCbcEncryptor.getInstance().decrypt(str)}")
                val positionData = Gson().fromJson(
                    AesCbcEncryptor.getInstance().decrypt(str),
                    PositionData::class.java
                )
                loadSuccess.invoke(
                    positionData
                )

            }catch (e:Exception){
                AdLogUtils.logDebug("loadAd___本地缓存___${e.message}")
                loadFail.invoke(e.message.toString())
            }
        } else {
            // The device identifier is read before launching; when it is null a fixed literal is
            // sent instead.
            val imei = DeviceInfoHelper.getImei(context)
            viewModelScope.launch {
                val result = async {
                    val repository = DataRepository.get
                    return@async execute { repository.getPostionData("v1",positionId, imei?:"8df071e4923addcc") }
                }.await()
                if (result is SuccessResult) {
                    AdLogUtils.logDebug("init___Network.getBaseUrl_onResponse___${AesCbcEncryptor.getInstance().decrypt(result.data)}")
                    val positionData = Gson().fromJson(AesCbcEncryptor.getInstance().decrypt(result.data), PositionData::class.java)
                    CacheStore.getInstance(context).putString("posin_data_${positionId}" ,result.data).save()
                    // This timestamp key uses the same cace_expire_ prefix as the init data key,
                    // with positionId in place of appId.
                    CacheStore.getInstance(context).putLong("cace_expire_${positionId}" ,Date().time).save()
                    loadSuccess.invoke(positionData)
                } else if (result is Failure) {
                    val error = result.exception
                    if (CacheStore.getInstance(context).getString("posin_data_${positionId}").isNullOrEmpty()){
                        AdLogUtils.logDebug(error.message.toString())
                        loadFail.invoke(error.message.toString())
                    }else{
                        AdLogUtils.logDebug("Network.getBaseUrl_onError____${error.message}")
                        val str = CacheStore.getInstance(context).getString("posin_data_${positionId}")!!
                        AdLogUtils.logError("loadAd___本地缓存___${AesCbcEncryptor.getInstance().decrypt(str)}")
                        val positionData = Gson().fromJson(AesCbcEncryptor.getInstance().decrypt(str), PositionData::class.java)
                        loadSuccess.invoke(
                            positionData
                        )
                    }
                }
            }
        }
    }


    /**
     * Fire-and-forget: the repository result is awaited but discarded, so failures are not
     * surfaced to the caller.
     */
    fun rewardCallback(body: RewardCallbackBody){
        viewModelScope.launch {
            async {
                val repository = DataRepository.get
                return@async execute { repository.rewardCallback("v1", body) }
            }.await()
        }
    }


    /**
     * Must be called before getPostionData and upAdActions, because it sets the shared state both
     * read.
     */
    fun uploadInitDeviceData(
        context: Context,
        appId: String,
        appVersion: String,
        sdkVersion: String
    ){
        // The flag is set before the request is sent and stays true even if the upload fails.
        isInit = true
        mAppId=appId;mAppVersion=appVersion;mSdkVersion=sdkVersion

        val deviceUuid = DeviceInfoHelper.instance.getDeviceId(context)
        val body = InitDeviceBody(deviceUuid, appId, appVersion, sdkVersion)

        viewModelScope.launch {
            async {
                val repository = DataRepository.get
                return@async execute { repository.addInitDeviceData("v1", body) }
            }.await()
        }
    }


    /**
     * Fills identity fields on the caller's body in place, then derives timing fields from the
     * shared requestTimeConsuming stamp.
     */
    fun upAdActions(
        context: Context,
        body: AddRequestAdBody,
    ){

        val deviceUuid = DeviceInfoHelper.instance.getDeviceId(context)
        body.imei =deviceUuid
        body.appId = mAppId
        body.appVersion = mAppVersion
        body.sdkVersion = mSdkVersion
        // Behavior type 1 starts a new timing window, so its own elapsed time comes out as roughly
        // zero and its requestTime is left empty.
        if (body.requestBehaviorType == 1){
            requestTimeConsuming = System.currentTimeMillis()
        }
        body.requestTime =
            if (body.requestBehaviorType != 1){
                val currentTime = System.currentTimeMillis()
                // Formats wall-clock time in the device's default time zone; the locale only
                // affects formatting, not the zone.
                val formatter =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                formatter.format(Date(currentTime))
            }else{
                ""
            }
        // Reports milliseconds since the previous action. Example: type 1 at 1000 stamps 1000;
        // type 2 at 1350 reports 350 and restamps; type 3 at 1500 reports 150.
        body.requestTimeConsuming =
            if (requestTimeConsuming == 0L){
                0L
            }else{
                System.currentTimeMillis() - requestTimeConsuming
            }.toString()
        // Restamping after every action makes each report measure the gap from the previous
        // action, not from the last type 1 request.
        if (requestTimeConsuming != 0L)requestTimeConsuming = System.currentTimeMillis()

        viewModelScope.launch {
            async {
                val repository = DataRepository.get
                return@async execute { repository.addRequestAdData("v1", body) }
            }.await()
        }
    }


    /**
     * Fire-and-forget like rewardCallback; unlike the other calls, no version argument is passed
     * to the repository.
     */
    fun addShowAdData(body: AddShowAdBody){
        viewModelScope.launch {
            async {
                val repository = DataRepository.get
                return@async execute { repository.addShowAdData(body) }
            }.await()
        }
    }




    /**
     * Starts at the time the object is first accessed, so an action before any type 1 request
     * measures from that moment.
     */
    private var requestTimeConsuming : Long = System.currentTimeMillis()  //媒体请求广告时间-毫秒

    /**
     * Stay at their initial values until uploadInitDeviceData assigns them, and upAdActions sends
     * whatever is current.
     */
    private var mAppId = ""
    private var mAppVersion = ""
    private var mSdkVersion = ""
    /**
     * Set only by uploadInitDeviceData and never reset here.
     */
    private var isInit = false
}
