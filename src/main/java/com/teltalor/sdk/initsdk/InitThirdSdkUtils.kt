/*
 * Starts each third-party ad SDK the host enables and reports every outcome as an InitAdInfoData
 * through one shared path. Each init method builds that SDK's config, usually with a privacy
 * controller that forwards every permission question to mConfig.customController, answering false
 * or the SDK's own default when no controller is set. Where a permission flag is false, the
 * matching getter hands over the host-supplied value (Android ID, OAID, IMEI, location or package
 * list) instead of letting the SDK read it. Results from SDK listeners, or a direct success call
 * right after init when no listener is passed, go through notifyInitResult, which updates
 * TosinSDK.instance.initList, counts results in changeList and forwards them to the constructor
 * callback. setChangePersonalAd later pushes a changed personalized-ad switch to the SDKs that
 * accept it at runtime, using the sigMobSdk handle that initSigMob stores.
 */
package com.teltalor.sdk.initsdk

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.location.Location
import android.os.Looper
import android.util.Log

import cn.vlion.ad.inland.base.util.init.VlionLocation
import cn.vlion.ad.inland.base.util.init.VlionPrivateController
import cn.vlion.ad.inland.base.util.init.VlionSdkConfig
import cn.vlion.ad.inland.core.init.VlionSDk

import com.adgain.sdk.AdGainSdk
import com.adgain.sdk.api.AdGainSdkConfig
import com.adgain.sdk.api.CustomController
import com.adgain.sdk.api.InitCallback
import com.alliance.ssp.ad.api.SAAllianceAdInitParams
import com.alliance.ssp.ad.api.SAAllianceAdSdk
import com.alliance.ssp.ad.api.YTAdInitSdkListener
import com.anythink.core.api.ATSDK
import com.anythink.core.api.DeviceInfoCallback
import com.baidu.mobads.sdk.api.BDAdConfig
import com.baidu.mobads.sdk.api.BDDialogParams
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.beizi.ad.model.BeiZiLocation
import com.beizi.fusion.BeiZiCustomController
import com.beizi.fusion.BeiZis
import com.bytedance.sdk.openadsdk.LocationProvider
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.domob.sdk.common.config.DMConfig
import com.domob.sdk.common.config.PermissionConfig
import com.domob.sdk.platform.DMAdSdk
import com.fl.saas.adx.api.FLConfig
import com.google.gson.Gson
import com.jd.ad.sdk.bl.initsdk.JADInitCallback
import com.jd.ad.sdk.bl.initsdk.JADPrivateController
import com.jd.ad.sdk.bl.initsdk.JADYunSdk
import com.jd.ad.sdk.bl.initsdk.JADYunSdkConfig
import com.jiaads.advista.sdk.AdConfig
import com.jiaads.advista.sdk.AdvistaSdk
import com.jiaads.advista.sdk.InitListener
import com.kuaiyou.open.AdViewPrivacyConfig
import com.kuaiyou.open.InitSDKManager
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsCustomController
import com.kwad.sdk.api.KsInitCallback
import com.kwad.sdk.api.KsLocation
import com.kwad.sdk.api.SdkConfig
import com.meishu.sdk.core.AdSdk
import com.meishu.sdk.core.MSAdConfig
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting
import com.sigmob.windad.OnInitializationListener
import com.sigmob.windad.OnStartListener
import com.sigmob.windad.WindAdOptions
import com.sigmob.windad.WindAds
import com.sigmob.windad.WindCustomController
import com.starsads.core.api.PrivacyConfig
import com.starsads.core.bean.LocationBean
import com.starsads.core.bean.StarsAdError
import com.starsads.core.bean.StarsAdsConfig
import com.starsads.sa.api.SAAdSDK
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.initsdk.init.TosinInitConfig
import com.teltalor.sdk.initsdk.init.TosinSDK
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.InitAdInfoData
import com.ubix.ssp.open.UBiXAdPrivacyManager
import com.ubix.ssp.open.UBiXAdSetting
import com.ubix.ssp.open.UBiXInitManger
import com.wangmai.appsdkdex.WMAdSdk
import com.wangmai.appsdkdex.WMCustomPrivateController
import com.wangmai.common.bean.WMLocation

import org.json.JSONArray
import org.json.JSONObject

import unnamed.AdLogUtils
import unnamed.DeviceInfoHelper

/**
 * Holds the context, config and result callback shared by all init methods. Apart from changeList
 * and sigMobSdk, an instance keeps no per-SDK state, so the init methods do not depend on each
 * other. The summary log in recordInitResult waits until as many results have arrived as initList
 * has entries.
 */
class InitThirdSdkUtils(context: Context, config: TosinInitConfig, callback: ((InitAdInfoData) -> Unit)) {
    /**
     * 已返回的初始化结果
     */
    private var changeList = mutableListOf<InitAdInfoData>()

    /**
     * Passed to every SDK init. initJiaTouSdk and initRuiShiSdk cast its applicationContext to
     * Application, and that cast throws ClassCastException if the object is of another type.
     */
    private val mContext: Context

    /**
     * Declared nullable, so every read goes through ?. with a fallback: false for permission
     * flags, "" or 0.0 for values, or the SDK default where the override calls super.
     */
    private val mConfig: TosinInitConfig?

    private val mCallback: (InitAdInfoData) -> Unit

    /**
     * Stores the constructor arguments in the fields that every init method and callback read
     * later.
     */
    init {
        changeList.clear()
        mContext = context
        mConfig = config
        mCallback = callback
    }

    /**
     * 返回初始化结果
     */
    fun notifyInitResult(data: InitAdInfoData) {
        // Both steps share one try, so an exception from recording or from the host callback is
        // dropped and never reaches the SDK that delivered the result. If recordInitResult throws,
        // the host callback is skipped for that result.
        try {
            // Looper.prepare throws when the thread already has a Looper, hence the check. A
            // thread that reaches this point without one gets its own message queue before the
            // host callback runs.
            if (Looper.myLooper() == null) {
                Looper.prepare()
            }
            // Recording comes first, so initList already holds this result by the time the host
            // callback reads it.
            recordInitResult(data)
            mCallback.invoke(data)
        } catch (_: Exception) {
        }
    }

    /**
     * 记录初始化结果
     */
    fun recordInitResult(data: InitAdInfoData) {
        // Finds the first initList entry whose sdkSource code equals the incoming one. Kotlin's
        // String?.equals counts two null codes as equal, so a result without a source matches the
        // first entry that also lacks one. With no match, indexBean stays -1 and initList is left
        // as it was.
        var indexBean = -1
        for ((index, bean) in TosinSDK.instance.initList.withIndex()) {
            if (bean.sdkSource?.code.equals(data.sdkSource?.code, ignoreCase = false)) {
                indexBean = index
                break
            }
        }
        if (indexBean >= 0) {
            if (indexBean < TosinSDK.instance.initList.size) {
                // Replaces the matching entry in place, so the list keeps its order and size.
                TosinSDK.instance.initList[indexBean] = data
            }
        }
        /**
         * 记录已返回的初始化结果，全部返回后打印最终数据
         */
        changeList.add(data)
        // The summary is logged only when the result count equals initList's size exactly.
        // Example: with three entries, the third result logs the list once. A fourth result, such
        // as a second report from one SDK, makes the counts differ, and nothing more is logged.
        if (changeList.size == TosinSDK.instance.initList.size) {
            // Gson serializes the whole shared list, including entries for SDKs that have not
            // reported yet.
            AdLogUtils.logDebug("初始化数据,initData=${Gson().toJson(TosinSDK.instance.initList)}")
        }
    }

    /**
     * Builds the JSON array string that setChangePersonalAd passes to TTAdConfig.Builder.data.
     * Example: "1" yields [{"name":"personal_ads_type","value":"1"}]. If JSONObject.put throws,
     * the stack trace is printed and the method returns the empty string.
     */
    fun getCsjData(personalTypeValue: String): String {
        try {
            val data = JSONArray()
            val cfg = JSONObject()
            cfg.put("name", "personal_ads_type")
            cfg.put("value", personalTypeValue)
            data.put(cfg)
            Log.e("wtf", "getData: $data")
            return data.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     *  初始化AdGain
     */
    fun initAdGain(appId: String) {
        // The config's controller answers each permission question from the host controller, and
        // false when none is set. The callback reports TYPE_AdGAinSDK, so the result arrives only
        // after AdGainSdk.init below has started the SDK.
        AdLogUtils.logDebug("initAdGain___appId=$appId")
        val config = AdGainSdkConfig.Builder().appId(appId).showLog(mConfig?.isDebug ?: false)
            .customController(object : CustomController {
                override fun canUseWifiState(): Boolean {
                    return mConfig?.customController?.canUseWifiState() ?: false
                }

                override fun canUseAndroidId(): Boolean {
                    return mConfig?.customController?.canUseAndroidId() ?: false
                }

                override fun canReadLocation(): Boolean {
                    return mConfig?.customController?.canReadLocation() ?: false
                }

                override fun canUsePhoneState(): Boolean {
                    return mConfig?.customController?.canUsePhoneState() ?: false
                }

                override fun getOaid(): String? {
                    // Returns "" rather than null when there is no controller or no OAID.
                    return mConfig?.customController?.oaId ?: ""
                }
            })
            .setInitCallback(object : InitCallback {
                override fun onFail(code: Int, msg: String?) {
                    AdLogUtils.logDebug("initAdGain___code=$code,msg=$msg")
                    // The SDK's integer code becomes the AdError code as a string. For example,
                    // code 1001 becomes "1001", and the SDK's message is passed through unchanged.
                    notifyInitResult(
                        InitAdInfoData(
                            false, AdError(code.toString(), msg), SdkEnum.TYPE_AdGAinSDK
                        )
                    )
                }

                override fun onSuccess() {
                    AdLogUtils.logDebug("initAdGain___onSuccess")
                    notifyInitResult(InitAdInfoData(true, null, SdkEnum.TYPE_AdGAinSDK))
                }
            }).build()
        AdGainSdk.getInstance().init(mContext, config)
    }

    /**
     *  初始化凯元
     */
    fun initAdView(appId: String) {
        // Package names are collected only when the host denies the SDK its own list reading.
        // setAppList then passes this list, or null when the SDK may read the list itself.
        AdLogUtils.logDebug("initAdView___appId=$appId")
        val installedPackageList = mutableListOf<String>()
        // Example: with canGetInstallPackages false and two PackageInfo entries from the host, the
        // list holds their two package names. When the host supplies no list, it stays empty.
        if (!(mConfig?.customController?.canGetInstallPackages() ?: false)) {
            mConfig?.customController?.getInstallPackageInfoList?.let {
                for (packageInfo in it) {
                    installedPackageList.add(packageInfo.packageName)
                }
            }
        }
        // The builder pairs each permission flag with a value. When the flag is true, the value
        // comes from a freshly built AdViewPrivacyConfig; when it is false, the value comes from
        // the host controller.
        val initConfig = AdViewPrivacyConfig.Builder().isCanUseLocation(
            mConfig?.customController?.canReadLocation() ?: false
        ).setLocation(
            if (mConfig?.customController?.canReadLocation() ?: false) {
                AdViewPrivacyConfig.Location(
                    AdViewPrivacyConfig().location?.longitude,
                    AdViewPrivacyConfig().location?.latitude
                )
            } else {
                // The host's coordinates are passed as strings, with 0.0 for a missing location.
                // Example: latitude 31.2 becomes "31.2", and no location gives "0.0" for both.
                AdViewPrivacyConfig.Location(
                    (mConfig?.customController?.location?.longitude ?: 0.0).toString(),
                    (mConfig?.customController?.location?.latitude ?: 0.0).toString()
                )
            }
        ).isCanUsePhoneState(
            mConfig?.customController?.canUsePhoneState() ?: false
        ).isCanUseAndroidId(
            mConfig?.customController?.canUseAndroidId() ?: false
        ).setAndroidId(
            if (mConfig?.customController?.canUseAndroidId() ?: false) {
                // Android ID and, just below, OAID follow the same rule. A true flag takes the
                // value from a new AdViewPrivacyConfig; a false flag takes the host's value, which
                // may be null.
                AdViewPrivacyConfig().androidId
            } else {
                mConfig?.customController?.androidId
            }
        ).isCanUseOAID(
            mConfig?.customController?.canUseOaid() ?: false
        ).setOAID(
            if (mConfig?.customController?.canUseOaid() ?: false) {
                AdViewPrivacyConfig().oaid
            } else {
                mConfig?.customController?.oaId
            }
        ).isCanUseWifiStatus(
            mConfig?.customController?.canUseWifiState() ?: false
        ).isCanUseWriteExternal(
            mConfig?.customController?.canUseWriteExternal() ?: false
        ).isCanGetAppList(
            mConfig?.customController?.canGetInstallPackages() ?: false
        ).setAppList(
            if (mConfig?.customController?.canGetInstallPackages() ?: false) {
                // null lets the SDK read the list itself, and the list built above is used only
                // when that is denied.
                null
            } else {
                installedPackageList
            }
        ).build()
        // Results reach notifyInitResult from the fail/success callbacks.
        InitSDKManager.getInstance().init(mContext, initConfig, object : InitSDKManager.InitCallback {
            override fun fail() {
                AdLogUtils.logDebug("initAdView___fail")
                // This failure callback carries no code or message, so the shared
                // TYPE_INIT_SDK_ERROR code and content describe it.
                val errorEnum = ErrorCodeEnum.TYPE_INIT_SDK_ERROR
                notifyInitResult(InitAdInfoData(false, AdError(errorEnum.code.toString(), errorEnum.content), SdkEnum.TYPE_KYSDK))

            }

            override fun success() {
                AdLogUtils.logDebug("initAdView___success")
                notifyInitResult(
                    InitAdInfoData(
                        true,
                        null, SdkEnum.TYPE_KYSDK
                    )
                )
            }
        })
    }

    /**
     *  初始化百度
     */
    fun initBd(appId: String) {

        AdLogUtils.logDebug("initBD___appId=$appId")
        // The permission flags are set before init, so the SDK starts under them. Each is false
        // when no config or controller is set.
        MobadsPermissionSettings.setPermissionReadDeviceID(mConfig?.customController?.canUseAndroidId() ?: false)
        MobadsPermissionSettings.setPermissionLocation(mConfig?.customController?.canReadLocation() ?: false)
        MobadsPermissionSettings.setPermissionStorage(mConfig?.customController?.canUseWriteExternal() ?: false)
        MobadsPermissionSettings.setPermissionAppList(mConfig?.customController?.canGetInstallPackages() ?: false)
        // Builds the config, binds it to the context and starts init in one chain. Only the app
        // name, app ID and debug flag come from input, and the listener reports TYPE_BD.
        BDAdConfig.Builder().setAppName(mConfig?.appName)
            .setAppsid(appId).setDialogParams(
                BDDialogParams.Builder()
                    .setDlDialogType(0).setDlDialogAnimStyle(
                        0
                    ).build()
            ).setDebug(mConfig?.isDebug ?: false).setWXAppid("")
            .setBDAdInitListener(object : BDAdConfig.BDAdInitListener {
                override fun fail() {
                    AdLogUtils.logDebug("initBD___fail")
                    val errorEnum = ErrorCodeEnum.TYPE_INIT_SDK_ERROR
                    // As in initAdView, the parameterless failure is reported with the shared
                    // TYPE_INIT_SDK_ERROR code and text.
                    notifyInitResult(InitAdInfoData(false, AdError(errorEnum.code.toString(), errorEnum.content), SdkEnum.TYPE_BD))
                }

                override fun success() {
                    AdLogUtils.logDebug("initBD___onSuccess")
                    notifyInitResult(InitAdInfoData(true, null, SdkEnum.TYPE_BD))
                }
            }).build(mContext).init()
    }

    /**
     *  初始化贝孜
     */
    fun initBeiziSdk(appId: String) {
        // No init listener is passed to BeiZis.init, so success is reported as soon as it returns.
        // Any failure inside the SDK after that point produces no result here.
        AdLogUtils.logDebug("initBeiziSdk___appId=$appId")
        val installedPackageList = mutableListOf<String>()
        if (!(mConfig?.customController?.canGetInstallPackages() ?: false)) {
            mConfig?.customController?.getInstallPackageInfoList?.let {
                for (packageInfo in it) {
                    installedPackageList.add(packageInfo.packageName)
                }
            }
        }
        // Unlike the AdGain controller, each flag here falls back to the BeiZiCustomController
        // default, not false, when the host has no controller.
        val beiZiCustomController = object : BeiZiCustomController() {
            override fun isCanUseWifiState(): Boolean {
                return mConfig?.customController?.canUseWifiState() ?: super.isCanUseWifiState()
            }

            override fun isCanUseAndroidId(): Boolean {
                return mConfig?.customController?.canUseAndroidId() ?: super.isCanUseAndroidId()
            }

            override fun isCanUseLocation(): Boolean {
                return mConfig?.customController?.canReadLocation() ?: super.isCanUseLocation()
            }

            override fun isCanUsePhoneState(): Boolean {
                return mConfig?.customController?.canUsePhoneState() ?: super.isCanUsePhoneState()
            }

            override fun getAndroidId(): String? {
                // When the SDK may not read the Android ID, the host's value is handed over, or ""
                // if it is missing. When it may, super supplies the ID.
                return if (!(mConfig?.customController?.canUseAndroidId() ?: false)) {
                    mConfig?.customController?.androidId ?: ""
                } else {
                    super.getAndroidId()
                }
            }

            override fun isCanUseAppList(): Boolean {
                return mConfig?.customController?.canGetInstallPackages() ?: super.isCanUseAppList()
            }

            override fun getDevOaid(): String? {
                // Same rule for OAID: the host's value, or "", when OAID use is denied, and the
                // SDK's own value otherwise.
                return if (!(mConfig?.customController?.canUseOaid() ?: false)) {
                    mConfig?.customController?.oaId ?: ""
                } else {
                    super.getDevOaid()
                }
            }

            override fun isCanUseOaid(): Boolean {
                return mConfig?.customController?.canUseOaid() ?: super.isCanUseOaid()
            }

            override fun getLocation(): BeiZiLocation? {
                // The fallback location is built on every call but returned only when location
                // reading is denied. A missing host location gives "0.0" for both coordinates.
                val beiZiLocation = BeiZiLocation()
                beiZiLocation.setLatitude((mConfig?.customController?.location?.latitude ?: 0.0).toString())
                beiZiLocation.setLongitude((mConfig?.customController?.location?.longitude ?: 0.0).toString())
                return if (mConfig?.customController?.canReadLocation() ?: false) {
                    super.getLocation()
                } else {
                    beiZiLocation
                }
            }
        }
        BeiZis.init(mContext, appId, beiZiCustomController)
        // Reported as success unconditionally, right after init returns.
        notifyInitResult(InitAdInfoData(true, null, SdkEnum.TYPE_BeiZiDK))
    }

    /**
     *  初始化穿山甲
     */
    fun initCSJ(siteId: String) {
        AdLogUtils.logDebug("initCSJ___appId=$siteId")
        // TTAdSdk.init receives the whole config, and TTAdSdk.start below is issued afterwards in
        // this order. Only appId, appName and debug come from input; mediation, notifications and
        // single-process mode are fixed here.
        TTAdSdk.init(
            mContext, TTAdConfig.Builder().appId(siteId).appName(mConfig?.appName)
                .titleBarTheme(1).allowShowNotify(true).debug(mConfig?.isDebug ?: false)
                .useMediation(true).directDownloadNetworkType(4).supportMultiProcess(false)
                .customController(object : TTCustomController() {
                    override fun isCanUseWifiState(): Boolean {
                        return mConfig?.customController?.canUseWifiState() ?: false
                    }

                    override fun getMacAddress(): String? {
                        // The MAC, IMEI, Android ID and OAID getters in this controller return
                        // host values regardless of the permission flags. Any of them may be null
                        // when the host does not set it.
                        return mConfig?.customController?.macAddress
                    }

                    override fun getDevImei(): String? {
                        return mConfig?.customController?.imei
                    }

                    override fun isCanUseAndroidId(): Boolean {
                        return mConfig?.customController?.canUseAndroidId() ?: false
                    }

                    override fun getAndroidId(): String? {
                        return mConfig?.customController?.androidId
                    }

                    override fun getDevOaid(): String? {
                        return mConfig?.customController?.oaId
                    }

                    override fun isCanUsePermissionRecordAudio(): Boolean {
                        return mConfig?.customController?.canUsePermissionRecordAudio() ?: false
                    }

                    override fun isCanUseLocation(): Boolean {
                        return mConfig?.customController?.canReadLocation() ?: false
                    }

                    override fun getTTLocation(): LocationProvider? {
                        // When location may be read, super's provider is used. Otherwise the SDK
                        // gets null, and no host coordinates are passed to it.
                        return if (mConfig?.customController?.canReadLocation() ?: false) {
                            super.getTTLocation()
                        } else {
                            //TTLocation 可以不处理。
                            null
                        }
                    }

                    // The install-list permission is exposed to this SDK under the method name
                    // alist.
                    override fun alist(): Boolean {
                        return mConfig?.customController?.canGetInstallPackages() ?: false
                    }

                    override fun isCanUseWriteExternal(): Boolean {
                        return mConfig?.customController?.canUseWriteExternal() ?: false
                    }

                    override fun isCanUsePhoneState(): Boolean {
                        return mConfig?.customController?.canUsePhoneState() ?: false
                    }
                }).build()
        )
        // The start callback is the only place this SDK's result is reported, with the SDK's own
        // code and message on failure.
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                AdLogUtils.logDebug("initCSJ___Success")
                notifyInitResult(InitAdInfoData(true, null, SdkEnum.TYPE_CSJ_MEDIA))
            }

            override fun fail(code: Int, msg: String?) {
                AdLogUtils.logDebug("initCSJ___fail___code=$code,msg=${msg ?: ""}")
                notifyInitResult(InitAdInfoData(false, AdError(code.toString(), msg), SdkEnum.TYPE_CSJ_MEDIA))
            }
        })
    }

    /**
     *  初始化多盟
     */
    fun initDuoMengSdk(appId: String) {
        // DMAdSdk.init takes no listener, so success is reported right after it returns.
        AdLogUtils.logDebug("initDuoMengSdk___appId=$appId")
        // The PermissionConfig answers each flag from the host controller, and false when none is
        // set.
        val config = DMConfig().setPermission(object : PermissionConfig() {
            override fun isCanGetLocation(): Boolean {
                return mConfig?.customController?.canReadLocation() ?: false
            }

            override fun isCanGetAndroidId(): Boolean {
                return mConfig?.customController?.canUseAndroidId() ?: false
            }

            override fun getAndroidId(): String {
                // When Android ID use is denied, the host's ID, or "", is returned. When it is
                // allowed, super reads it.
                return if (!(mConfig?.customController?.canUseAndroidId() ?: false)) {
                    mConfig?.customController?.androidId ?: ""
                } else {
                    super.getAndroidId()
                }
            }

            override fun isCanGetAppList(): Boolean {
                return mConfig?.customController?.canGetInstallPackages() ?: false
            }

            override fun isCanGetOAID(): Boolean {
                return mConfig?.customController?.canUseOaid() ?: false
            }

            override fun getOAID(): String {
                // OAID follows the Android ID rule: the host value, or "", when denied, and super
                // when allowed.
                return if (!(mConfig?.customController?.canUseOaid() ?: false)) {
                    mConfig?.customController?.oaId ?: ""
                } else {
                    super.getOAID()
                }
            }
        })
        DMAdSdk.getInstance().init(mContext, config)
        notifyInitResult(InitAdInfoData(true, null, SdkEnum.TYPE_DMSDK))
    }

    /**
     *  初始化FunLink
     */
    fun initFunLink(appId: String) {
        AdLogUtils.logDebug("initFunLink___appId=$appId")
        AdLogUtils.logDebug("initFunLink_Start")
        // FLConfig.init receives only the context and appId, with no privacy controller or
        // listener. Success is reported right after it returns.
        FLConfig.getInstance().init(mContext, appId)
        notifyInitResult(InitAdInfoData(true, null, SdkEnum.TYPE_FunLinkSDK))
    }

    /**
     *  初始化广点通
     */
    fun initGDT(appId: String) {
        AdLogUtils.logDebug("initGDT___appId=$appId")
        // Both privacy settings are applied before initWithoutStart, so they already hold when
        // start runs.
        GlobalSetting.setEnableCollectAppInstallStatus(mConfig?.customController?.canGetInstallPackages() ?: false)
        // Only the android_id key is sent. It is true when the host lets the SDK read the Android
        // ID, and false when there is no controller.
        GlobalSetting.setAgreeReadPrivacyInfo(hashMapOf("android_id" to (mConfig?.customController?.canUseAndroidId() ?: false)))
        // Init and start are separate calls here. The start listener reports TYPE_GDT, and on
        // failure it wraps the exception message with the shared init error code.
        GDTAdSdk.initWithoutStart(mContext, appId)
        GDTAdSdk.start(object : GDTAdSdk.OnStartListener {
            override fun onStartSuccess() {
                AdLogUtils.logDebug("initGDT___onStartSuccess")
                notifyInitResult(InitAdInfoData(true, null, SdkEnum.TYPE_GDT))
            }

            override fun onStartFailed(e: Exception) {
                AdLogUtils.logDebug("initGDT_onStartFailed=${e.message ?: ""}")
                notifyInitResult(InitAdInfoData(false, AdError(ErrorCodeEnum.TYPE_INIT_SDK_ERROR.code.toString(), e.message), SdkEnum.TYPE_GDT))
            }
        })
    }

    /**
     *  初始化京媒
     */
    fun initJd(appId: String) {
        AdLogUtils.logDebug("initJD___appId=$appId")
        // Only OAID is supplied through the private controller, as "" when absent. Multi-process
        // support is switched on, and syncInit's callback reports TYPE_JMSDK with the SDK's code
        // and message.
        val config =
            JADYunSdkConfig.Builder().setAppId(appId).setEnableLog(mConfig?.isDebug ?: false).setPrivateController(object : JADPrivateController {
                override fun getOaid(): String? {
                    return mConfig?.customController?.oaId ?: ""
                }
            }).setSupportMultiProcess(true).build()
        JADYunSdk.syncInit(mContext, config, object : JADInitCallback {
            override fun onInitFailure(code: Int, msg: String?) {
                AdLogUtils.logDebug("initJD___onInitFailure___code=$code,msg=$msg")
                notifyInitResult(InitAdInfoData(false, AdError(code.toString(), msg), SdkEnum.TYPE_JMSDK))
            }

            override fun onInitSuccess() {
                AdLogUtils.logDebug("initJD___onInitSuccess")
                notifyInitResult(InitAdInfoData(true, null, SdkEnum.TYPE_JMSDK))
            }
        })
    }

    /**
     *  初始化加头
     */
    fun initJiaTouSdk(appId: String) {
        AdLogUtils.logDebug("initJiaTouSdk___appId=$appId")
        // Each permission flag falls back to the AdConfig default when the host has no controller.
        // Each value getter returns the host's value whenever its flag is false, and super's
        // otherwise.
        val config = object : AdConfig() {
            override fun getAndroidId(): String {
                return if (!(mConfig?.customController?.canUseAndroidId() ?: false)) {
                    mConfig?.customController?.androidId ?: ""
                } else {
                    super.getAndroidId()
                }
            }

            override fun getOaid(): String {
                return if (!(mConfig?.customController?.canUseOaid() ?: false)) {
                    mConfig?.customController?.oaId ?: ""
                } else {
                    super.getOaid()
                }
            }

            override fun isUsePersonalRecommend(): Boolean {
                // The personalized-ad status is read from TosinSDK each time the SDK asks, not
                // captured once at init.
                return TosinSDK.instance.getPersonalAdStatus(mContext)
            }

            override fun getImei(): String {
                return if (!(mConfig?.customController?.canUsePhoneState() ?: false)) {
                    mConfig?.customController?.imei ?: ""
                } else {
                    super.getImei()
                }
            }

            override fun isCanGetAndroidId(): Boolean {
                return mConfig?.customController?.canUseAndroidId() ?: super.isCanGetAndroidId()
            }

            override fun isDebug(): Boolean {
                return mConfig?.isDebug ?: super.isDebug()
            }

            override fun getGeo(): String {
                // When location is denied, the host's coordinates are joined as "lat,lon".
                // Example: 30.5 and 120.1 give "30.5,120.1". With no host location, the template
                // produces "null,null".
                return if (!(mConfig?.customController?.canReadLocation() ?: false)) {
                    "${mConfig?.customController?.location?.latitude},${mConfig?.customController?.location?.longitude}"
                } else {
                    super.getGeo()
                }
            }

            override fun isCanGetGeo(): Boolean {
                return mConfig?.customController?.canReadLocation() ?: super.isCanGetGeo()
            }

            override fun isCanGetWifiState(): Boolean {
                return mConfig?.customController?.canUseWifiState() ?: super.isCanGetWifiState()
            }

            override fun isCanGetImei(): Boolean {
                return mConfig?.customController?.canUsePhoneState() ?: super.isCanGetImei()
            }

            override fun isCanGetOaid(): Boolean {
                return mConfig?.customController?.canUseOaid() ?: super.isCanGetOaid()
            }

            override fun isCanGetAppList(): Boolean {
                return mConfig?.customController?.canGetInstallPackages() ?: super.isCanGetAppList()
            }
        }
        // Needs the Application object; the cast result is passed together with the config and the
        // listener reporting TYPE_JiaTou.
        AdvistaSdk.getInstance().init(appId, mContext.applicationContext as Application, config, object : InitListener {
            override fun onInitSuccess() {
                AdLogUtils.logDebug("initJiaTouSdk___onInitSuccess")
                notifyInitResult(InitAdInfoData(true, null, SdkEnum.TYPE_JiaTou))
            }

            override fun onInitFailed(code: Int, msg: String?) {
                AdLogUtils.logDebug("initJiaTouSdk___onInitFailed___code=$code,msg=$msg")
                notifyInitResult(InitAdInfoData(false, AdError(code.toString(), msg), SdkEnum.TYPE_JiaTou))
            }

        })
    }

    /**
     * 初始化快手
     */
    fun initKS(appId: String) {
        AdLogUtils.logDebug("initKS___appId=$appId")
        // The config carries both the privacy controller and the start callback. KsAdSDK.start at
        // the end of this method comes after init, and the callback reports TYPE_KS.
        KsAdSDK.init(
            mContext,
            SdkConfig.Builder().appId(appId).appName(mConfig?.appName)
                .showNotification(true).debug(mConfig?.isDebug ?: false)
                .customController(object : KsCustomController() {
                    override fun canReadLocation(): Boolean {
                        return mConfig?.customController?.canReadLocation() ?: false
                    }

                    override fun getImei(): String? {
                        return mConfig?.customController?.imei ?: ""
                    }

                    // No IMEI array is offered; only the single host IMEI from getImei is
                    // supplied.
                    override fun getImeis(): Array<String>? {
                        return null
                    }

                    override fun getAndroidId(): String? {
                        return mConfig?.customController?.androidId ?: ""
                    }

                    // getOaid and canUseOaid defer to super, so this SDK never receives the host's
                    // OAID or OAID permission flag.
                    override fun getOaid(): String {
                        return super.getOaid()
                    }

                    override fun canReadInstalledPackages(): Boolean {
                        return mConfig?.customController?.canGetInstallPackages() ?: false
                    }

                    override fun canUsePhoneState(): Boolean {
                        return mConfig?.customController?.canUsePhoneState() ?: false
                    }

                    override fun getKsLocation(): KsLocation? {
                        // When location is denied, the host's latitude and longitude are passed,
                        // with 0.0 for a missing location.
                        return if (mConfig?.customController?.canReadLocation() ?: false) {
                            super.getKsLocation()
                        } else {
                            KsLocation(
                                mConfig?.customController?.location?.latitude ?: 0.0, mConfig?.customController?.location?.longitude ?: 0.0
                            )
                        }
                    }

                    override fun canUseOaid(): Boolean {
                        return super.canUseOaid()
                    }
                }).setStartCallback(object : KsInitCallback {
                    override fun onSuccess() {
                        AdLogUtils.logDebug("initKS___onSuccess")
                        notifyInitResult(InitAdInfoData(true, null, SdkEnum.TYPE_KS))
                    }

                    override fun onFail(code: Int, msg: String?) {
                        AdLogUtils.logDebug("initKS___onFail___code=${code}msg=${msg ?: ""}")
                        notifyInitResult(InitAdInfoData(false, AdError(code.toString(), msg), SdkEnum.TYPE_KS))
                    }
                }).build()
        )
        KsAdSDK.start()
    }

    /**
     *  初始化麦盟
     */
    fun initMaiMengSDk(appKey: String, appToken: String) {
        AdLogUtils.logDebug("initMaiMengSDk___appKey=$appKey,appToken=$appToken")
        // Configures the SDK with the host's key and token, the debug flag and a private
        // controller. The personalized flag is set from getPersonalAdStatus further down the
        // chain, and init's callback reports TYPE_MaiMengSDK.
        WMAdSdk.Builder().setToken(appToken).setkey(appKey).enablePersonalized(true).debug(mConfig?.isDebug ?: false)
            .setPrivateController(object : WMCustomPrivateController() {
                override fun isCanUseLocation(): Boolean {
                    return mConfig?.customController?.canReadLocation() ?: false
                }

                override fun getLocation(): WMLocation? {
                    // Returns the host's latitude and longitude, with 0.0 for either when no
                    // location is set.
                    return if (!(mConfig?.customController?.canReadLocation() ?: false)) {
                        WMLocation(mConfig?.customController?.location?.latitude ?: 0.0, mConfig?.customController?.location?.longitude ?: 0.0)
                    } else {
                        WMLocation(mConfig?.customController?.location?.latitude ?: 0.0, mConfig?.customController?.location?.longitude ?: 0.0)
                    }
                }

                override fun isCanUseWifiState(): Boolean {
                    return mConfig?.customController?.canUseWifiState() ?: false
                }

                override fun isCanUsePhoneState(): Boolean {
                    return mConfig?.customController?.canUsePhoneState() ?: false
                }

                override fun getDevImei(): String? {
                    // When phone state is denied, the host's IMEI, or "", is used. When it is
                    // allowed, the IMEI comes from DeviceInfoHelper.fetchDeviceInfo, and "" if
                    // that returns null.
                    return if (!(mConfig?.customController?.canUsePhoneState() ?: false)) {
                        mConfig?.customController?.imei ?: ""
                    } else {
                        DeviceInfoHelper.instance.fetchDeviceInfo(mContext)?.imei ?: ""
                    }
                }

                override fun isCanUseWriteExternal(): Boolean {
                    return mConfig?.customController?.canUseWriteExternal() ?: false
                }

                // Both the install-package flag and the app-list flag come from the same host
                // permission, canGetInstallPackages.
                override fun isCanUseInstallPackages(): Boolean {
                    return mConfig?.customController?.canGetInstallPackages() ?: false
                }

                override fun isCanUseAppList(): Boolean {
                    return mConfig?.customController?.canGetInstallPackages() ?: false
                }

                override fun isCanUseOaid(): Boolean {
                    return mConfig?.customController?.canUseOaid() ?: false
                }

                override fun getDevOaid(): String? {
                    // Same two-way rule for OAID: the host's value when denied, and
                    // DeviceInfoHelper's value, or "", when allowed.
                    return if (!(mConfig?.customController?.canUseOaid() ?: false)) {
                        mConfig?.customController?.oaId ?: ""
                    } else {
                        DeviceInfoHelper.instance.fetchDeviceInfo(mContext)?.oaId ?: ""
                    }
                }
            }).enablePersonalized(TosinSDK.instance.getPersonalAdStatus(mContext)).build(mContext)
            .init(object : WMAdSdk.IInitCallback {
                override fun onSuccess() {
                    AdLogUtils.logDebug("initMaiMengSDk___onSuccess")
                    notifyInitResult(InitAdInfoData(true, null, SdkEnum.TYPE_MaiMengSDK))
                }

                override fun onFail(error: String?) {
                    AdLogUtils.logDebug("initMaiMengSDk___onFail___msg=$error")
                    // The failure callback gives only a message, so it is paired with the shared
                    // init error code.
                    notifyInitResult(InitAdInfoData(false, AdError(ErrorCodeEnum.TYPE_INIT_SDK_ERROR.code.toString(), error), SdkEnum.TYPE_MaiMengSDK))
                }

            })
    }

    /**
     *  初始化MeiShuSdk
     */
    fun initMeshuSdk(appId: String) {
        AdLogUtils.logDebug("initMeshuSdk___appId=$appId")
        // The config is built and handed to AdSdk.init through apply. Success is reported right
        // after, since no listener is passed. OAID use is switched on only when the host allows
        // it.
        MSAdConfig.Builder()
            .appId(appId)
            .enableDebug(mConfig?.isDebug ?: false)
            .enableOaid(mConfig?.customController?.canUseOaid() ?: false)
            .downloadConfirm(1)
            .customController(object : MSAdConfig.CustomController() {
                override fun canUseStoragePermission(): Boolean {
                    return mConfig?.customController?.canUseWriteExternal() ?: false
                }

                override fun canUseMacAddress(): Boolean {
                    return mConfig?.customController?.canUseMacAddress() ?: false
                }

                override fun isCsjUsePhoneState(): Boolean {
                    return mConfig?.customController?.canUsePhoneState() ?: false
                }

                override fun isCanUsePhoneState(): Boolean {
                    return mConfig?.customController?.canUsePhoneState() ?: false
                }

                override fun getDevImei(): String {
                    // Each value getter in this controller follows one rule: when its permission
                    // is denied, it returns the host's value, or "" if missing; when the
                    // permission is granted, super supplies the value.
                    return if (!(mConfig?.customController?.canUsePhoneState() ?: false)) {
                        mConfig?.customController?.imei ?: ""
                    } else {
                        super.getDevImei()
                    }
                }

                override fun getOaid(): String {
                    return if (!(mConfig?.customController?.canUseOaid() ?: false)) {
                        mConfig?.customController?.oaId ?: ""
                    } else {
                        super.getOaid()
                    }
                }

                override fun getMacAddress(): String {
                    return if (!(mConfig?.customController?.canUseMacAddress() ?: false)) {
                        mConfig?.customController?.macAddress ?: ""
                    } else {
                        super.getMacAddress()
                    }
                }

                override fun isCanUsePermissionRecordAudio(): Boolean {
                    return mConfig?.customController?.canUsePermissionRecordAudio() ?: false
                }

                override fun getLocation(): Location? {
                    // The host's Location object is returned when location reading is denied, and
                    // it may be null.
                    return if (!(mConfig?.customController?.canReadLocation() ?: false)) {
                        mConfig?.customController?.location
                    } else {
                        super.getLocation()
                    }
                }

                override fun isCanUseLocation(): Boolean {
                    return mConfig?.customController?.canReadLocation() ?: false
                }

                override fun canReadInstalledPackages(): Boolean {
                    return mConfig?.customController?.canGetInstallPackages() ?: false
                }

                override fun isCanUseWifiState(): Boolean {
                    return mConfig?.customController?.canUseWifiState() ?: false
                }

                override fun isCanUseAndroidId(): Boolean {
                    return mConfig?.customController?.canUseAndroidId() ?: false
                }

                override fun getAndroidId(): String {
                    return if (!(mConfig?.customController?.canUseAndroidId() ?: false)) {
                        mConfig?.customController?.androidId ?: ""
                    } else {
                        super.getAndroidId()
                    }
                }
            }).build().apply { AdSdk.init(mContext, this) }
        notifyInitResult(InitAdInfoData(true, null, SdkEnum.TYPE_MeiShuSDK))
    }

    /**
     *  初始化睿氏sdk
     */
    fun initRuiShiSdk(appId: String, appKey: String) {
        AdLogUtils.logDebug("initRuiShiSdk___appId=$appId,appKey=$appKey")
        // Package names are collected up front, as in initAdView. getInstalledPackages returns
        // this list when the host denies list reading.
        val installedPackageList = mutableListOf<String>()
        if (!(mConfig?.customController?.canGetInstallPackages() ?: false)) {
            mConfig?.customController?.getInstallPackageInfoList?.let {
                for (packageInfo in it) {
                    installedPackageList.add(packageInfo.packageName)
                }
            }
        }
        // Logging is always enabled for this SDK, whatever isDebug says. Each flag in the
        // controller falls back to the VlionPrivateController default when the host has no
        // controller.
        val sdkConfig = VlionSdkConfig.Builder().setAppId(appId).setAppKey(appKey).setEnableLog(true)
            .setPrivateController(object : VlionPrivateController() {
                override fun getLocation(): VlionLocation {
                    return if (mConfig?.customController?.canReadLocation() ?: false) {
                        super.getLocation()
                    } else {
                        // When location is denied, the host's latitude and longitude are used,
                        // with 0.0 for a missing location.
                        VlionLocation(
                            mConfig?.customController?.location?.latitude ?: 0.0, mConfig?.customController?.location?.longitude ?: 0.0, 10.0
                        )
                    }
                }

                override fun getAndroidId(): String {
                    return if (!(mConfig?.customController?.canUseAndroidId() ?: false)) {
                        mConfig?.customController?.androidId ?: ""
                    } else {
                        super.getAndroidId()
                    }
                }

                override fun isCanUseAndroidId(): Boolean {
                    return mConfig?.customController?.canUseAndroidId() ?: super.isCanUseAndroidId()
                }

                override fun isCanUseLocation(): Boolean {
                    return mConfig?.customController?.canReadLocation() ?: super.isCanUseLocation()
                }

                override fun isCanReadAppList(): Boolean {
                    return mConfig?.customController?.canGetInstallPackages() ?: super.isCanReadAppList()
                }

                override fun getOaid(): String? {
                    // OAID is always taken from the host, as "" when absent, and is not gated by
                    // canUseOaid.
                    return mConfig?.customController?.oaId ?: ""
                }

                override fun canUseStoragePermission(): Boolean {
                    return mConfig?.customController?.canUseWriteExternal() ?: super.canUseStoragePermission()
                }

                override fun getInstalledPackages(): MutableList<String> {
                    return if (!(mConfig?.customController?.canGetInstallPackages() ?: false)) {
                        installedPackageList
                    } else {
                        super.getInstalledPackages()
                    }
                }

                override fun isCanUseWifiState(): Boolean {
                    return mConfig?.customController?.canUseWifiState() ?: super.isCanUseWifiState()
                }

                override fun getImei(): String {
                    return if (!(mConfig?.customController?.canUsePhoneState() ?: false)) {
                        mConfig?.customController?.imei ?: ""
                    } else {
                        super.getImei()
                    }
                }

                override fun isCanUsePermissionRecordAudio(): Boolean {
                    return mConfig?.customController?.canUsePermissionRecordAudio() ?: super.isCanUsePermissionRecordAudio()
                }

                override fun isCanUsePhoneState(): Boolean {
                    return mConfig?.customController?.canUsePhoneState() ?: super.isCanUsePhoneState()
                }

                override fun isCanUseGaid(): Boolean {
                    // GAID use is always refused, whatever the host allows.
                    return false
                }
            }).build()
        // The personalized-ad state is set before VlionSDk.init, so the SDK starts with it already
        // in place.
        VlionSDk.setPersonalizedAdState(TosinSDK.instance.getPersonalAdStatus(mContext))
        VlionSDk.init(mContext.applicationContext as Application, sdkConfig)
        // No listener is passed, so success is reported right after init returns.
        notifyInitResult(InitAdInfoData(true, null, SdkEnum.TYPE_RuiShiDK))
    }

    /**
     * Set by initSigMob and read by setChangePersonalAd. It stays null until initSigMob runs, and
     * until then the personalized-ad update skips this SDK.
     */
    private var sigMobSdk: WindAds? = null

    /**
     * 初始化sigMob
     */
    fun initSigMob(appId: String, appKey: String) {
        AdLogUtils.logDebug("initSingMob___appId=$appId,appKey=$appKey")
        // The shared WindAds instance is kept so setChangePersonalAd can reach it later.
        sigMobSdk = WindAds.sharedAds()
        val options = WindAdOptions(appId, appKey)
        options.setCustomController(object : WindCustomController() {
            override fun getDevSimOperatorCode(): String {
                return super.getDevSimOperatorCode()
            }

            override fun getDevSimOperatorName(): String {
                return super.getDevSimOperatorName()
            }

            override fun getDevOaid(): String? {
                // The OAID, IMEI and Android ID getters return host values regardless of their
                // flags. IMEI falls back to "", and the other two may be null.
                return mConfig?.customController?.oaId
            }

            override fun getDevImei(): String? {
                return mConfig?.customController?.imei ?: ""
            }

            override fun getAndroidId(): String? {
                return mConfig?.customController?.androidId
            }

            override fun isCanUsePhoneState(): Boolean {
                return mConfig?.customController?.canUsePhoneState() ?: false
            }

            override fun isCanUseAndroidId(): Boolean {
                return mConfig?.customController?.canUseAndroidId() ?: false
            }

            override fun isCanUseLocation(): Boolean {
                return mConfig?.customController?.canReadLocation() ?: false
            }

            override fun isCanUseOaid(): Boolean {
                return mConfig?.customController?.canUseOaid() ?: false
            }

            override fun isCanUseAppList(): Boolean {
                return mConfig?.customController?.canGetInstallPackages() ?: false
            }

            override fun isCanUseSimOperator(): Boolean {
                return super.isCanUseSimOperator()
            }

            override fun getInstallPackageInfoList(): List<PackageInfo>? {
                // The host's PackageInfo list is passed through as is, and may be null.
                return mConfig?.customController?.getInstallPackageInfoList
            }

            override fun getLocation(): Location? {
                // The host's Location object is used when location reading is denied, and super's
                // otherwise.
                return if (!(mConfig?.customController?.canReadLocation() ?: false)) {
                    mConfig?.customController?.location
                } else {
                    super.getLocation()
                }
            }
        })
        // No result is reported from init's listener. The TYPE_SigMob result comes only from
        // start's listener below.
        sigMobSdk?.init(mContext, options, object : OnInitializationListener {
            override fun onInitializationSuccess() {
            }

            override fun onInitializationFail(error: String?) {
            }
        })
        sigMobSdk?.start(object : OnStartListener {
            override fun onStartFail(error: String?) {
                AdLogUtils.logDebug("initSingMob___onFail___error=$error")
                // The start failure gives only a message, which is wrapped with the shared init
                // error code.
                notifyInitResult(InitAdInfoData(false, AdError(ErrorCodeEnum.TYPE_INIT_SDK_ERROR.code.toString(), error), SdkEnum.TYPE_SigMob))
            }

            override fun onStartSuccess() {
                AdLogUtils.logDebug("initSingMob___onStartSuccess")
                notifyInitResult(InitAdInfoData(true, null, SdkEnum.TYPE_SigMob))
            }
        })
    }

    /**
     *  初始化天炫Sdk
     */
    fun initTianXuanSdk(appId: String) {
        AdLogUtils.logDebug("initTianXuanSdk___appId=$appId")
        val installedPackageList = mutableListOf<String>()
        if (!(mConfig?.customController?.canGetInstallPackages() ?: false)) {
            mConfig?.customController?.getInstallPackageInfoList?.let {
                for (packageInfo in it) {
                    installedPackageList.add(packageInfo.packageName)
                }
            }
        }
        // Unlike the controller-based SDKs, every flag and value is set eagerly in one privacy
        // manager. Host values and the package list are passed even when the matching permission
        // is granted.
        UBiXAdSetting.Builder().setPrivacyManager(
            UBiXAdPrivacyManager.Builder().setCanUseLocation(mConfig?.customController?.canReadLocation() ?: false)
                .setCanUseWifiState(mConfig?.customController?.canUseWifiState() ?: false)
                .setCanUseWriteExternal(mConfig?.customController?.canUseWriteExternal() ?: false)
                .setCanUseMacAddress(mConfig?.customController?.canUseMacAddress() ?: false)
                .setCanUseOaid(mConfig?.customController?.canUseOaid() ?: false)
                .setCanUsePhoneState(mConfig?.customController?.canUsePhoneState() ?: false)
                .setCanGetAppList(mConfig?.customController?.canGetInstallPackages() ?: false)
                .setCanUseAndroidId(mConfig?.customController?.canUseAndroidId() ?: false)
                .setLocation(mConfig?.customController?.location?.longitude ?: 0.0, mConfig?.customController?.location?.latitude ?: 0.0)
                .setAppList(installedPackageList).setDevImei(mConfig?.customController?.imei ?: "")
                .setDevOaid(mConfig?.customController?.oaId ?: "").setAndroidId(mConfig?.customController?.androidId ?: "")
                .setMacAddress(mConfig?.customController?.macAddress ?: "")
                .setPersonalizedState(if (TosinSDK.instance.getPersonalAdStatus(mContext)) 0 else 1)
                .setProgrammaticRecommendState(TosinSDK.instance.getPersonalAdStatus(mContext)).build()
        ).build().apply {
            UBiXInitManger.getInstance(mContext).launchSDK(appId, this)
        }
        // launchSDK takes no listener, so success is reported right after it.
        notifyInitResult(InitAdInfoData(true, null, SdkEnum.TYPE_TianXuanDK))
    }

    /**
     * 初始化TopOn
     */
    fun initTopOn(appId: String, appKey: String) {
        AdLogUtils.logDebug("initTopOn___appId=$appId,,appKey=$appKey")
        // Init, then start, then the network-debug flag follow one after another. The device-info
        // callback only logs, and success is reported without waiting for it.
        ATSDK.init(mContext, appId, appKey)
        ATSDK.start()
        ATSDK.setNetworkLogDebug(mConfig?.isDebug ?: false)
        ATSDK.testModeDeviceInfo(mContext, object : DeviceInfoCallback {
            override fun deviceInfo(deviceInfo: String?) {
                AdLogUtils.logDebug("initTopOn___deviceInfo=$deviceInfo")
            }
        })
        notifyInitResult(InitAdInfoData(true, null, SdkEnum.TYPE_TopOnSDK))
    }

    /**
     *  初始化友汇通
     */
    fun initYouT(appId: String) {
        AdLogUtils.logDebug("initYouT___appId=$appId")
        // Holds latitude then longitude only when location is denied and the host has one.
        // Example: 30.5 and 120.1 give [30.5, 120.1]; otherwise the list stays empty.
        val location = mutableListOf<Double>()
        if (!(mConfig?.customController?.canReadLocation() ?: false)) {
            mConfig?.customController?.location?.apply {
                location.add(this.latitude)
                location.add(this.longitude)
            }
        }
        SAAllianceAdInitParams.Builder().setDebug(mConfig?.isDebug ?: false)
            .setCanUseIMei(mConfig?.customController?.canUsePhoneState() ?: false)
            .setCustomImei(mConfig?.customController?.imei ?: "")
            .setCanUseOaid(mConfig?.customController?.canUseOaid() ?: false)
            .setCustomOaid(mConfig?.customController?.oaId ?: "")
            .setCanUseLocation(mConfig?.customController?.canReadLocation() ?: false)
            .setCustomLocation(if (!(mConfig?.customController?.canReadLocation() ?: false)) location.toDoubleArray() else null)
            .setCanUseMac(mConfig?.customController?.canUseMacAddress() ?: false)
            .setCustomMacAddress(mConfig?.customController?.macAddress ?: "")
            .setEnablePersonalized(TosinSDK.instance.getPersonalAdStatus(mContext))
            .setCanUseInstallAppList(mConfig?.customController?.canGetInstallPackages() ?: false)
            .setCanUseWifiState(mConfig?.customController?.canUseWifiState() ?: false)
            .build()
            .apply {
                SAAllianceAdSdk.init(appId, mContext, this, object : YTAdInitSdkListener {
                    // A single listener carries both outcomes. The boolean selects success, or a
                    // failure that wraps errorMsg with the shared init error code.
                    override fun initResult(result: Boolean, errorMsg: String?) {
                        if (result) {
                            AdLogUtils.logDebug("initYouT___initResult__$result")
                            notifyInitResult(InitAdInfoData(true, null, SdkEnum.TYPE_YouT))
                        } else {
                            AdLogUtils.logDebug("initYouT___initResult__$result,errorMsg=$errorMsg")
                            notifyInitResult(InitAdInfoData(false, AdError(ErrorCodeEnum.TYPE_INIT_SDK_ERROR.code.toString(), errorMsg), SdkEnum.TYPE_YouT))
                        }
                    }
                })
            }
    }

    /**
     *  初始化众晨Sdk
     */
    fun initZC(appId: String, appSecret: String) {
        AdLogUtils.logDebug("initZhongChen___appId=$appId")
        val config = PrivacyConfig()
        // Each permission flag is set first. Only when a flag is false is the matching host value
        // attached, and a null host value leaves that field unset.
        config.setCanUseLocation(mConfig?.customController?.canReadLocation() ?: false)
        if (!(mConfig?.customController?.canReadLocation() ?: false)) {
            mConfig?.customController?.location?.let { location ->
                val bean = LocationBean()
                bean.setLat(location.latitude)
                bean.setLon(location.longitude)
                config.setLocation(bean)
            }
        }
        config.setCanUsePhoneState(mConfig?.customController?.canUsePhoneState() ?: false)
        if (!(mConfig?.customController?.canUsePhoneState() ?: false)) {
            mConfig?.customController?.imei?.apply {
                config.setDevImei(this)
            }
        }
        config.setCanUseAndroidId(mConfig?.customController?.canUseAndroidId() ?: false)
        if (!(mConfig?.customController?.canUseAndroidId() ?: false)) {
            mConfig?.customController?.androidId?.apply {
                config.setAndroidId(this)
            }
        }
        config.setCanUseOaid(mConfig?.customController?.canUseOaid() ?: false)
        if (!(mConfig?.customController?.canUseOaid() ?: false)) {
            mConfig?.customController?.oaId?.apply {
                config.setOaid(this)
            }
        }
        config.setCanUseAppList(mConfig?.customController?.canGetInstallPackages() ?: false)
        // The host's PackageInfo list is turned into an array of package names, sent only when
        // list reading is denied.
        if (!(mConfig?.customController?.canGetInstallPackages() ?: false)) {
            mConfig?.customController?.getInstallPackageInfoList?.apply {
                val list = mutableListOf<String>()
                for (packageInfo in this) {
                    list.add(packageInfo.packageName)
                }
                config.setAppList(list.toTypedArray())
            }
        }
        // appId must parse as an Int. A non-numeric appId throws NumberFormatException before
        // SAAdSDK.init runs, and this method then reports no result.
        SAAdSDK.init(mContext, StarsAdsConfig.Builder().appId(appId.toInt()).appSecret(appSecret).privacyConfig(config).logEnabled(mConfig?.isDebug ?: false).build(), object : com.starsads.core.api.InitCallback {
            override fun onSuccess() {
                AdLogUtils.logDebug("initZhongChen___onSuccess")
                notifyInitResult(InitAdInfoData(true, null, SdkEnum.TYPE_ZCSDK))
            }

            override fun onFail(error: StarsAdError?) {
                AdLogUtils.logDebug("initZhongChen___onFail___code=${error?.code},msg=${error?.msg}")
                // With a null error, error?.code.toString() gives the string "null" as the code,
                // and the message stays null.
                notifyInitResult(InitAdInfoData(false, AdError(error?.code.toString(), error?.msg), SdkEnum.TYPE_ZCSDK))
            }
        })
    }

    /**
     *  个性化广告开关变化时，同步给各平台。
     */
    fun setChangePersonalAd(personalAd: Boolean) {
        // Example mapping for personalAd true: TTAdSdk data "1", GlobalSetting state 0, Kuaishou
        // true, Baidu limit false, sigMob and AdGain true. All calls share one try, so a Throwable
        // from one call skips the SDKs after it and is only logged.
        try {
            // 穿山甲
            TTAdSdk.updateConfigAuth(TTAdConfig.Builder().data(getCsjData(if (personalAd) "1" else "0")).build())
            // 广点通
            GlobalSetting.setPersonalizedState(if (personalAd) 0 else 1)
            // 快手
            KsAdSDK.setPersonalRecommend(personalAd)
            // 百度
            MobadsPermissionSettings.setLimitPersonalAds(!personalAd)
            // sigMob
            sigMobSdk?.setPersonalizedAdvertisingOn(personalAd)
            // adGain
            AdGainSdk.getInstance().setPersonalizedAdvertisingOn(personalAd)
        } catch (e: Throwable) {
            AdLogUtils.logDebug("ChangePersonalAdError___${e.message}")
        }
    }
}
