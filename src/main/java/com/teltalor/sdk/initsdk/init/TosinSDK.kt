/*
 * Starts a configurable set of third-party ad SDKs for the host app and reports one overall result
 * to an InitListener. init fills the config from the app's own package info, asks HttpUtils for
 * init data (from cache or network), and, if that data is enabled and lists third-party entries,
 * hands them to initThirdSdks. initThirdSdks builds initList first and then starts each SDK
 * through one InitThirdSdkUtils, whose shared callback decides when notifyInitStatus runs.
 * isInitSuccess works as an in-progress guard across the whole cycle, and isInitCallBack keeps a
 * cycle to a single notification. Personal-ad settings live in CacheStore and reach the
 * third-party SDKs only once mInitThirdSdkUtils exists.
 */
package com.teltalor.sdk.initsdk.init

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import com.google.gson.Gson
import com.teltalor.sdk.datasource.HttpUtils
import com.teltalor.sdk.datasource.bean.AppInItData
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.initsdk.InitThirdSdkUtils
import com.teltalor.sdk.loadAd.model.InitAdInfoData
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdLogUtils
import unnamed.AppInfoUtils
import unnamed.CacheStore
import unnamed.DeviceInfoHelper

/**
 * Singleton: the private constructor means the only object is the eagerly created companion
 * instance, so all state below is shared by every caller.
 */
class TosinSDK private constructor() {
    private val simpleName: String = TosinSDK::class.java.name
    /**
     * Replaced on every init call, even one that returns early at the guard, so results go to the
     * most recently passed listener.
     */
    private var mVexaInitListener: InitListener? = null
    private var mContext: Context? = null
    var mConfig: TosinInitConfig? = null

    /*
     * 是否初始化成功
     **/
    private val isInitSuccess = AtomicBoolean(false)

    /*
     * 是否初始化回调
     **/
    private val isInitCallBack = AtomicBoolean(false)

    /**
     * Created anew in each initThirdSdks call; until then changePersonalAd only updates the stored
     * preference.
     */
    private var mInitThirdSdkUtils: InitThirdSdkUtils? = null

    companion object {
        @JvmStatic
        val instance = TosinSDK()
    }

    /**
     * Runs once per init cycle, from the first qualifying third-party callback. Clearing
     * isInitSuccess lets a later init call start a fresh cycle, which clears isInitCallBack.
     */
    private fun notifyInitStatus() {
        // Overall success means at least one entry reported success, e.g. [CSJ_MEDIA false, GDT
        // true] gives true; the all-failed branch of the callback also lands here and gets false.
        val initSuccess = initList.any {
            it.isInitSuccess == true
        }
        isInitSuccess.set(false)
        if (initSuccess) {
            // Upload and personal-ad sync run only if a context is held, which init always sets
            // before any cycle starts.
            mContext?.let {
                /**
                 * 上报初始化成功状态
                 * */
                HttpUtils.uploadInitDeviceData(
                    it,
                    mConfig?.appId.toString(),
                    mConfig?.appVersionName ?: "",
                    mConfig?.sdkVersion ?: ""
                )
                /**
                 * 初始化成功后如果用户有个性化设置，设置下三方个性化
                 **/
                mInitThirdSdkUtils?.setChangePersonalAd(
                    getPersonalAdStatus(it)
                )
            }
            mVexaInitListener?.onInitSuccess()
        } else {
            // Failure here means no entry in initList reported true.
            mVexaInitListener?.onInitFail("初始化失败")
        }
    }

    /**
     * Holds the last init data delivered by HttpUtils; written in the load-success callback.
     */
    private var mAppInItData: AppInItData? = null

    /**
     * One entry per SDK being started in the current cycle; the callback reads each entry's
     * isInitSuccess, where null means not yet decided and so blocks the all-failed check.
     */
    val initList = mutableListOf<InitAdInfoData>()

    private fun initThirdSdks(
        context: Context,
        appThirdMap: LinkedHashMap<String, AppInItData.ThirdAppData>?
    ) {
        // Keeps init guarded while SDKs start and reopens the callback gate for this cycle;
        // clearing initList drops entries from any earlier cycle.
        isInitSuccess.set(true)
        isInitCallBack.set(false)
        initList.clear()
        mConfig?.let { config ->
            try {
                // init only calls this with a non-empty map, so this branch is reached only by a
                // direct call with an empty or null map.
                if (appThirdMap.isNullOrEmpty()) {
                    mVexaInitListener?.onInitFail(
                        ErrorCodeEnum.TYPE_NO_THIRD_SDK.content
                    )
                    return
                }
                // The callback may fire once per third-party SDK. isInitCallBack makes only the
                // first qualifying result notify the listener; once every SDK has failed, that
                // failure is notified.
                mInitThirdSdkUtils = InitThirdSdkUtils(context, config) {
                    // After the first notification every later per-SDK callback is ignored.
                    if (isInitCallBack.get()) {
                        return@InitThirdSdkUtils
                    }
                    // Uses == false, so an entry whose status is still null keeps this from
                    // matching; e.g. [false, null] does not notify yet, [false, false] does.
                    if (initList.all { it.isInitSuccess == false }) {
                        isInitCallBack.set(true)
                        notifyInitStatus()
                        return@InitThirdSdkUtils
                    }
                    //是否申请了聚合广告聚合
                    val isGroMore = initList.any {
                        it.sdkSource?.code == SdkEnum.TYPE_CSJ_MEDIA.code
                    }
                    if (isGroMore) {
                        if (it.sdkSource?.code == SdkEnum.TYPE_CSJ_MEDIA.code && it.isInitSuccess == true) {
                            isInitCallBack.set(true)
                            AdLogUtils.logDebug("回调初始化成功")
                            notifyInitStatus()
                        }
                    } else {
                        if (it.isInitSuccess == true) {
                            isInitCallBack.set(true)
                            AdLogUtils.logDebug("回调初始化成功")
                            notifyInitStatus()
                        }
                    }
                }
                // Fills initList before any SDK is started so the callback always sees the full
                // set. Both CSJ keys collapse into one CSJ_MEDIA entry: keys {CSJ, CSJ_GroMore,
                // GDT} give [CSJ_MEDIA, GDT].
                for ((k, v) in appThirdMap) {
                    if (k == SdkEnum.TYPE_CSJ.code || k == SdkEnum.TYPE_CSJ_GroMore.code) {
                        if (!initList.any {
                                it.sdkSource?.code == SdkEnum.TYPE_CSJ_MEDIA.code
                            }) {
                            initList.add(
                                InitAdInfoData(
                                    sdkSource =
                                    SdkEnum.TYPE_CSJ_MEDIA
                                )
                            )
                        }
                    } else {
                        initList.add(
                            InitAdInfoData(
                                sdkSource = SdkEnum.get(
                                    k
                                )
                            )
                        )
                    }
                }
                // Second pass starts the SDKs in the map's insertion order; a key with no branch
                // below still has an entry in initList but nothing is started for it. With both
                // CSJ keys present, initCSJ runs once per key.
                for ((k, v) in appThirdMap) {
                    // Catching per SDK lets the remaining SDKs start when one throws; the
                    // thrower's initList entry is not updated here.
                    try {
                        when (k) {
                            SdkEnum.TYPE_CSJ.code, SdkEnum.TYPE_CSJ_GroMore.code -> {
                                mInitThirdSdkUtils?.initCSJ(
                                    siteId = v.thirdAppId ?: "",
                                )
                            }
                            SdkEnum.TYPE_GDT.code -> {
                                mInitThirdSdkUtils?.initGDT(
                                    appId = v.thirdAppId ?: "",
                                )
                            }
                            SdkEnum.TYPE_KS.code -> {
                                mInitThirdSdkUtils?.initKS(
                                    appId = v.thirdAppId ?: "",
                                )
                            }
                            SdkEnum.TYPE_BD.code -> {
                                mInitThirdSdkUtils?.initBd(
                                    appId = v.thirdAppId ?: "",
                                )
                            }
                            SdkEnum.TYPE_SigMob.code -> {
                                mInitThirdSdkUtils?.initSigMob(
                                    appId = v.thirdAppId ?: "",
                                    appKey = v.thirdAppKey ?: "",
                                )
                            }
                            SdkEnum.TYPE_YouT.code -> {
                                mInitThirdSdkUtils?.initYouT(
                                    appId = v.thirdAppId ?: "",
                                )
                            }
                            SdkEnum.TYPE_TopOnSDK.code -> {
                                mInitThirdSdkUtils?.initTopOn(
                                    appId = v.thirdAppId ?: "",
                                    appKey = v.thirdAppKey ?: ""
                                )
                            }
                            SdkEnum.TYPE_AdGAinSDK.code -> {
                                mInitThirdSdkUtils?.initAdGain(
                                    appId = v.thirdAppId ?: "",
                                )
                            }
                            SdkEnum.TYPE_FunLinkSDK.code -> {
                                mInitThirdSdkUtils?.initFunLink(
                                    appId = v.thirdAppId ?: "",
                                )
                            }
                            // This SDK takes the stored app key as its secret.
                            SdkEnum.TYPE_ZCSDK.code -> {
                                mInitThirdSdkUtils?.initZC(
                                    appId = v.thirdAppId ?: "",
                                    appSecret = v.thirdAppKey ?: ""
                                )
                            }
                            SdkEnum.TYPE_JMSDK.code -> {
                                mInitThirdSdkUtils?.initJd(
                                    appId = v.thirdAppId ?: ""
                                )
                            }
                            SdkEnum.TYPE_KYSDK.code -> {
                                mInitThirdSdkUtils?.initAdView(
                                    appId = v.thirdAppId ?: ""
                                )
                            }
                            SdkEnum.TYPE_JiaTou.code -> {
                                mInitThirdSdkUtils?.initJiaTouSdk(
                                    appId = v.thirdAppId ?: ""
                                )
                            }

                            SdkEnum.TYPE_RuiShiDK.code -> {
                                mInitThirdSdkUtils?.initRuiShiSdk(
                                    appId = v.thirdAppId ?: "",
                                    appKey = v.thirdAppKey ?: "",
                                )
                            }
                            SdkEnum.TYPE_BeiZiDK.code -> {
                                mInitThirdSdkUtils?.initBeiziSdk(
                                    appId = v.thirdAppId ?: ""
                                )
                            }
                            SdkEnum.TYPE_TianXuanDK.code -> {
                                mInitThirdSdkUtils?.initTianXuanSdk(
                                    appId = v.thirdAppId ?: ""
                                )
                            }
                            SdkEnum.TYPE_MaiMengSDK.code -> {
                                // Fields are crossed here: thirdAppKey goes to appKey and
                                // thirdAppId goes to appToken.
                                mInitThirdSdkUtils?.initMaiMengSDk(
                                    appKey = v.thirdAppKey ?: "",
                                    appToken = v.thirdAppId ?: "",
                                )
                            }
                            SdkEnum.TYPE_MeiShuSDK.code -> {
                                mInitThirdSdkUtils?.initMeshuSdk(
                                    appId = v.thirdAppId ?: ""
                                )
                            }

                            SdkEnum.TYPE_DMSDK.code -> {
                                mInitThirdSdkUtils?.initDuoMengSdk(
                                    appId = v.thirdAppId ?: ""
                                )
                            }
                        }
                    } catch (e: Throwable) {
                        AdLogUtils.logDebug("initError___${e.message}")
                    }
                }
            } catch (e: Exception) {
                // Catches failures outside the per-SDK loop, such as building InitThirdSdkUtils;
                // no listener callback is made from here.
                e.printStackTrace()
            }
        }
    }

    /*
     * 改变个性化
     **/
    fun changePersonalAd(context: Context, personalAd: Boolean) {
        // commit writes the preference synchronously before the change is pushed to the live SDKs,
        // so notifyInitStatus reads the new value in a later cycle.
        CacheStore.getInstance(context).setPersonalAd(personalAd).commit()
        mInitThirdSdkUtils?.setChangePersonalAd(personalAd)
    }

    fun getPersonalAdStatus(context: Context): Boolean {
        // Read by notifyInitStatus to apply the stored choice once SDKs are up.
        return CacheStore.getInstance(context).isPersonalAd()
    }

    fun getSdkVersion(): String {
        // Stays "unknown" when no context is held, the package lookup throws, or the meta-data key
        // is absent.
        var versionNameValue: String = "unknown"
        try {
            val appInfo: ApplicationInfo? =
                mContext?.let {
                    it.packageManager.getApplicationInfo(
                        it.packageName,
                        PackageManager.GET_META_DATA
                    )
                }
            val metaData: Bundle? = appInfo?.metaData
            versionNameValue = metaData?.getString("com.teltalor.sdk.versionName") ?: "unknown"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionNameValue
    }

    /*
     * 初始化
     **/
    fun init(context: Context, config: TosinInitConfig, tosinInitListener: InitListener) {
        // These fields are overwritten before the in-progress guard, so a second call during a
        // running cycle swaps the config and listener the running cycle uses.
        mContext = context
        mConfig = config
        mVexaInitListener = tosinInitListener
        /**
         * 配置初始化信息
         * */
        config.apply {
            appName = AppInfoUtils.getAppName(context) ?: ""
            appVersionName = AppInfoUtils.getAppVersionName(context) ?: ""
            appVersionCode = AppInfoUtils.getAppVersionCode(context).toString()
            sdkVersion = getSdkVersion()
        }
        mConfig?.let {
            AdLogUtils.logDebug("${simpleName}appName=${it.appName},appVersionName=${it.appVersionName},appVersionCode=${it.appVersionCode},sdkVersion=${it.sdkVersion}")
            AdLogUtils.logDebug("${simpleName}DeviceInfo=${Gson().toJson(DeviceInfoHelper.instance.fetchDeviceInfo(context))}")
        }
        val jsonData = CacheStore.getInstance(mContext)
            .getString("init_data")
        // Use the cached init data only when some is stored and its expiry window has not passed.
        val goCache = (!jsonData.isNullOrEmpty() && !isNotGoHttp(config.appId.toString()))
        // Guard against overlapping cycles; it is cleared on load failure, on disabled or empty
        // data, and in notifyInitStatus.
        if (isInitSuccess.get()) {
            return
        }
        isInitSuccess.set(true)
        mContext?.let {
            mConfig?.let { conf ->
                HttpUtils.getInitData(goCache, it, conf.appId, loadSuccess = {
                        initList.clear()
                        mAppInItData = it
                        /**
                         * 未开启或者没有三方，初始化失败
                         * 开启了，有三方，走三方初始化流程
                         * */
                        if (it.enable != true || it.appThirdMap.isNullOrEmpty()) {
                            // Turned off or no third-party entries means failure. No SDK is
                            // started, and a later init may try again.
                            isInitSuccess.set(false)
                            mVexaInitListener?.onInitFail("初始化失败")
                        } else {
                            // Uses the current context, which a newer init call may have replaced
                            // since the request began.
                            mContext?.let { con ->
                                initThirdSdks(con, it.appThirdMap)
                            }
                        }
                    }, loadFail = {
                        AdLogUtils.logDebug(it)
                        isInitSuccess.set(false)
                        mVexaInitListener?.onInitFail(it)
                    })
            }
        }
    }

    /**
     * 缓存是否已过期（过期后走接口）
     * */
    fun isNotGoHttp(id: String): Boolean {
        // Returns true once the cache has expired, despite the name, which is why init negates it.
        AdLogUtils.logDebug("isGoHttp___id=$id")
        val cacheExpire = CacheStore.getInstance(mContext).getCacheExpire()
        AdLogUtils.logDebug("isGoHttp___cacheExpire=${cacheExpire}分钟")
        // Remaining time is expiry minutes in ms plus the stored timestamp minus now: 30 min,
        // stored 1,000,000, now 2,000,000 gives 1,800,000 + 1,000,000 − 2,000,000 = 800,000, so
        // not expired.
        val goTimer =
            cacheExpire * 60 * 1000L + CacheStore.getInstance(mContext)
                .getLong("cace_expire_${id}") - Date().time
        // Exactly zero counts as expired, so the network is used at the boundary.
        return goTimer <= 0
    }
}
