/*
 * Runs TosinSDK.init against app configs registered on the ad service and checks the outcome
 * through InitListener: which networks start, that device data is uploaded with the host's Android
 * id, when init fails, how an expired or missing config falls back to the cached one, and how the
 * personal-ad switch reaches each network's own setting. TosinSDK.instance is shared by every
 * test, so each case leaves the service reachable again.
 */
package com.teltalor.sdk.initsdk.init

import android.provider.Settings
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.kwad.sdk.api.KsAdSDK
import com.qq.e.comm.managers.setting.GlobalSetting
import com.sigmob.windad.WindAds
import com.teltalor.sdk.TestService
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CacheStore

@RunWith(RobolectricTestRunner::class)
class TosinSDKTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val service get() = TestService.service
    private val results = mutableListOf<String>()

    @Before
    fun setUp() {
        service
        results.clear()
    }

    /**
     * Clears results and waits until one callback has arrived; callers then assert the list holds
     * exactly that one entry.
     */
    private fun init(appId: Long, controller: CustomController? = null) {
        results.clear()
        val config = TosinInitConfig.Builder().appId(appId).also { b -> controller?.let { b.customController(it) } }.build()
        TosinSDK.instance.init(app, config, object : InitListener {
            override fun onInitSuccess() {
                results.add("success")
            }

            override fun onInitFail(fail: String) {
                results.add("fail:$fail")
            }
        })
        TestService.await { results.isNotEmpty() }
    }

    @Test
    fun initStartsEveryConfiguredNetworkAndUploadsTheDevice() {
        // The upload count is taken first so the wait below can tell this init's upload from
        // earlier ones.
        val uploads = service.received("/addInitDeviceData").size
        // The system Android id differs from the controller's; with canUseAndroidId false, the
        // upload must carry host_id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "system_id")
        init(1001, object : CustomController() {
            override val androidId = "host_id"
            override fun canUseAndroidId() = false
        })
        assertEquals(listOf("success"), results)
        assertEquals(19, TosinSDK.instance.initList.size)
        assertTrue(TosinSDK.instance.initList.toString(), TosinSDK.instance.initList.all { it.isInitSuccess == true })
        TestService.await { service.received("/addInitDeviceData").size > uploads }
        assertTrue(service.received("/addInitDeviceData").last().contains("\"appId\":\"1001\""))
        assertTrue(service.received("/addInitDeviceData").last().contains("host_id"))

        service.putApp("1002", """{"enable":true,"appThirdMap":{"2":{"thirdAppId":"gdt_app"},"3":{"thirdAppId":"ks_app"}}}""")
        init(1002)
        // Idling after the second init gives a late extra callback time to arrive, which would
        // leave more than one entry in results.
        TestService.idle(300)
        assertEquals(listOf("success"), results)
    }

    @Test
    fun disabledAppOrAppWithoutNetworksFails() {
        service.putApp("2001", """{"enable":false,"appThirdMap":{"2":{"thirdAppId":"gdt_app"}}}""")
        service.putApp("2002", """{"enable":true,"appThirdMap":{}}""")
        init(2001)
        assertTrue(results.single().startsWith("fail:"))
        init(2002)
        assertTrue(results.single().startsWith("fail:"))
    }

    @Test
    fun serviceFailureFallsBackToTheCachedConfigOrFails() {
        init(3001)
        assertTrue(results.toString(), results.single().startsWith("fail:") && results.single().contains("3001"))

        service.putApp("3002", """{"enable":true,"appThirdMap":{"2":{"thirdAppId":"gdt_app"}}}""")
        init(3002)
        assertEquals(listOf("success"), results)
        // Setting the expiry key to 0 makes the next init ask the service again instead of reusing
        // the cache.
        CacheStore.getInstance(app).putLong("cace_expire_3002", 0L).save()
        // With the app removed from the service that refresh fails, and init must still succeed
        // from the cached 3002 config.
        service.putApp("3002", null)
        init(3002)
        assertEquals(listOf("success"), results)

        CacheStore.getInstance(app).putLong("cace_expire_3002", 0L).save()
        // Reachability is restored in finally so later tests are not left offline even if init
        // throws.
        service.setUnreachable(true)
        try {
            init(3002)
        } finally {
            service.setUnreachable(false)
        }
        assertEquals(listOf("success"), results)
    }

    @Test
    fun cachedConfigIsReusedUntilItExpires() {
        init(1001)
        val requests = service.received("/position/config/init").size
        init(1001)
        assertEquals(listOf("success"), results)
        assertEquals(requests, service.received("/position/config/init").size)
        assertFalse(TosinSDK.instance.isNotGoHttp("1001"))

        // An expiry 16 minutes in the past makes isNotGoHttp true, and the next init costs exactly
        // one more request.
        CacheStore.getInstance(app).putLong("cace_expire_1001", Date().time - 16 * 60 * 1000L).save()
        assertTrue(TosinSDK.instance.isNotGoHttp("1001"))
        init(1001)
        assertEquals(requests + 1, service.received("/position/config/init").size)
    }

    @Test
    fun changePersonalAdStoresTheSwitchAndHandsItToTheNetworks() {
        init(1001)
        TosinSDK.instance.changePersonalAd(app, false)
        assertFalse(TosinSDK.instance.getPersonalAdStatus(app))
        // Turning personal ads off sets each network's own switch: GlobalSetting state 1, the
        // KsAdSDK and WindAds flags off, a "0" in TTAdSdk's personal data and
        // MobadsPermissionSettings' limit on; turning it back on returns GlobalSetting to 0.
        assertEquals(1, GlobalSetting.personalizedState)
        assertFalse(KsAdSDK.personalRecommend)
        assertFalse(WindAds.personalizedAdvertisingOn)
        assertTrue(TTAdSdk.personalData.contains("\"0\""))
        assertTrue(MobadsPermissionSettings.limitPersonalAds)

        TosinSDK.instance.changePersonalAd(app, true)
        assertTrue(TosinSDK.instance.getPersonalAdStatus(app))
        assertEquals(0, GlobalSetting.personalizedState)
    }
}
