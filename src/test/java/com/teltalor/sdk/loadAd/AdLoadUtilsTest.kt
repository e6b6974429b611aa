/*
 * Drives AdLoadUtils.loadAd end to end for the main loading rules: reward callback and reports
 * after a show, ranking of bidding positions, target positions against the winning bid with
 * leftovers served later, floor positions in order, the error code of each failure, and destory
 * stopping a load in flight. Each test registers its own code ids, fills or fails slots through
 * AdControl, then reads what the SDK sent to the ad service under the track id AdLoadUtils holds
 * for the latest load.
 */
package com.teltalor.sdk.loadAd

import android.os.Looper
import android.provider.Settings
import com.google.gson.Gson
import com.teltalor.sdk.LoadSupport
import com.teltalor.sdk.LoadSupport.pos
import com.teltalor.sdk.LoadSupport.position
import com.teltalor.sdk.TestService
import com.teltalor.sdk.datasource.bean.AddRequestAdBody
import com.teltalor.sdk.datasource.bean.PostionEnum
import com.teltalor.sdk.datasource.bean.RewardCallbackBody
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.initsdk.init.TosinSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.AdControl
import unnamed.SignHelper

@RunWith(RobolectricTestRunner::class)
class AdLoadUtilsTest {
    private val activity by lazy { LoadSupport.activity() }
    private val service get() = TestService.service

    @Before
    fun setUp() {
        // The Android id set here is the device id the reward test expects in the callback body.
        AdControl.reset()
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "android-1")
        LoadSupport.initSdk(activity)
    }

    /**
     * Report bodies for one track id, parsed so tests can check requestBehaviorType, price and
     * adCode.
     */
    private fun reports(orderNo: String) = service.received("/addRequestAdData")
        .map { Gson().fromJson(it, AddRequestAdBody::class.java) }.filter { it.orderNo == orderNo }

    @Test
    fun loadedAdShowsAndItsRewardIsReportedSigned() {
        // extra turns on the reward callback for this code id with secret s3, plus peCk and peCr,
        // under which the fill of 200 is expected back as revenue 100.
        position("30001", floor = listOf(pos(SdkEnum.TYPE_GDT, "gdt_reward")), extra = ""","rewardCallback":1,"rewardSecret":"s3","peCk":1,"peCr":50.0""")
        AdControl.fill("gdt_reward", 200)
        val loaded = LoadSupport.load(activity, "30001", PostionEnum.TYPE_rewardVideo)
        val loader = loaded.loader!!
        // trackId is read right after each load, before the next load can change it.
        val trackId = AdLoadUtils.instance.trackId
        // This code id has no rewardCallback, so showing its ad later must send no reward callback
        // under its track id.
        position("30002", floor = listOf(pos(SdkEnum.TYPE_GDT, "gdt_reward")))
        val other = LoadSupport.load(activity, "30002", PostionEnum.TYPE_rewardVideo).loader!!
        val otherTrack = AdLoadUtils.instance.trackId
        assertEquals(listOf("show", "reward", "complete", "close"), LoadSupport.show(activity, loader, PostionEnum.TYPE_rewardVideo))

        TestService.await { service.received("/rewardCallback").any { it.contains(trackId) } }
        val reward = service.received("/rewardCallback").map { Gson().fromJson(it, RewardCallbackBody::class.java) }.single { it.orderNo == trackId }
        assertEquals("30001", reward.adspacesId)
        assertEquals("android-1", reward.imei)
        assertEquals(100, reward.revenue)
        // The expected sign is SignHelper.sign over the code id, track id, device id and reward
        // secret, joined in that order.
        assertEquals(SignHelper.sign("30001" + "" + trackId + "android-1" + "s3"), reward.sign)
        TestService.await { reports(trackId).size == 2 }
        // The shown ad leaves exactly two reports, of types 1 and 2, and the type 2 one carries
        // the fill price as the string "200".
        assertEquals(listOf(1, 2), reports(trackId).map { it.requestBehaviorType }.sortedBy { it })
        assertEquals("200", reports(trackId).single { it.requestBehaviorType == 2 }.price)

        LoadSupport.show(activity, other, PostionEnum.TYPE_rewardVideo)
        TestService.idle(500)
        assertFalse(service.received("/rewardCallback").any { it.contains(otherTrack) })
    }

    @Test
    fun biddingPicksTheHighestPriceAfterThePrRatio() {
        // With 100 at pr 10000 against 150 at pr 20000, bid_a ranks first after the pr weighting,
        // and the loader keeps its unweighted price 100.
        position("30101", bidding = listOf(pos(SdkEnum.TYPE_GDT, "bid_a", pr = 10000), pos(SdkEnum.TYPE_GDT, "bid_b", pr = 20000)))
        AdControl.fill("bid_a", 100)
        AdControl.fill("bid_b", 150)
        val loader = LoadSupport.load(activity, "30101", PostionEnum.TYPE_interaction).loader!!
        assertEquals("bid_a", loader.loadAd?.codeId)
        assertEquals(100, loader.price)
    }

    @Test
    fun targetPositionsRunWithoutAWinningBidOrBeatItAndTheRestAreCached() {
        position("30201", bidding = listOf(pos(SdkEnum.TYPE_GDT, "bid_none")), target = listOf(pos(SdkEnum.TYPE_GDT, "tgt_second", targetPrice = 100), pos(SdkEnum.TYPE_GDT, "tgt_best", targetPrice = 300)))
        // With the only bid failing, targets run and targetPrice 300 wins; the next load returns
        // the remaining target along with a type 8 report.
        AdControl.fail("bid_none", 5004, "no bid")
        assertEquals("tgt_best", LoadSupport.load(activity, "30201", PostionEnum.TYPE_interaction).loader?.loadAd?.codeId)
        assertEquals("tgt_second", LoadSupport.load(activity, "30201", PostionEnum.TYPE_interaction).loader?.loadAd?.codeId)
        TestService.await { reports(AdLoadUtils.instance.trackId).any { it.requestBehaviorType == 8 } }
        assertTrue(reports(AdLoadUtils.instance.trackId).any { it.requestBehaviorType == 8 })

        position(
            "30202", bidding = listOf(pos(SdkEnum.TYPE_GDT, "bid_win")),
            target = listOf(pos(SdkEnum.TYPE_GDT, "tgt_low", targetPrice = 90), pos(SdkEnum.TYPE_GDT, "tgt_high", targetPrice = 200), pos(SdkEnum.TYPE_GDT, "tgt_mid", targetPrice = 150))
        )
        // Bid 100 against targets 90, 200 and 150: tgt_high wins and tgt_low, below the bid,
        // leaves no report naming pt_tgt_low.
        AdControl.fill("bid_win", 100)
        assertEquals("tgt_high", LoadSupport.load(activity, "30202", PostionEnum.TYPE_interaction).loader?.loadAd?.codeId)
        assertFalse(service.received("/addRequestAdData").any { it.contains("pt_tgt_low") })

        val cached = LoadSupport.load(activity, "30202", PostionEnum.TYPE_interaction).loader!!
        val trackId = AdLoadUtils.instance.trackId
        assertEquals("tgt_mid", cached.loadAd?.codeId)
        TestService.await { reports(trackId).any { it.requestBehaviorType == 8 } }
        assertTrue(reports(trackId).any { it.requestBehaviorType == 8 })
    }

    @Test
    fun floorPositionsAreTriedInOrderUntilOneFills() {
        position("30301", floor = listOf(pos(SdkEnum.TYPE_GDT, "floor_1"), pos(SdkEnum.TYPE_GDT, "floor_2"), pos(SdkEnum.TYPE_GDT, "floor_3")))
        // floor_2 fills by default after floor_1 fails; floor_3 must not appear in any report even
        // after half a second of idling.
        AdControl.fail("floor_1", 5004, "no fill")
        assertEquals("floor_2", LoadSupport.load(activity, "30301", PostionEnum.TYPE_interaction).loader?.loadAd?.codeId)
        TestService.idle(500)
        assertFalse(service.received("/addRequestAdData").any { it.contains("pt_floor_3") })
    }

    @Test
    fun failuresGiveTheirErrorCodesAndAreReported() {
        position("30401", floor = listOf(pos(SdkEnum.TYPE_GDT, "fail_1"), pos(SdkEnum.TYPE_BD, "bd_banner")))
        AdControl.fail("fail_1", 5004, "no fill")
        // Expected codes: 30002 when positions exist but none yields an ad, including a KS
        // position while mConfig is null; 30003 for a config without positions; 30001 for an
        // unknown code id or an unreachable service.
        assertEquals("30002", LoadSupport.load(activity, "30401", PostionEnum.TYPE_banner).error?.errorCode)
        val trackId = AdLoadUtils.instance.trackId
        TestService.await { reports(trackId).any { it.requestBehaviorType == 3 } }
        assertEquals("30002", reports(trackId).single { it.requestBehaviorType == 3 }.adCode)

        position("30402")
        assertEquals("30003", LoadSupport.load(activity, "30402", PostionEnum.TYPE_banner).error?.errorCode)
        assertEquals("30001", LoadSupport.load(activity, "no-such-code", PostionEnum.TYPE_banner).error?.errorCode)

        position("30404", floor = listOf(pos(SdkEnum.TYPE_KS, "ks_without_config")))
        val config = TosinSDK.instance.mConfig
        // mConfig is restored in finally because TosinSDK.instance outlives this test.
        TosinSDK.instance.mConfig = null
        try {
            assertEquals("30002", LoadSupport.load(activity, "30404", PostionEnum.TYPE_banner).error?.errorCode)
        } finally {
            TosinSDK.instance.mConfig = config
        }

        position("30403", floor = listOf(pos(SdkEnum.TYPE_GDT, "unreached")))
        service.setUnreachable(true)
        try {
            assertEquals("30001", LoadSupport.load(activity, "30403", PostionEnum.TYPE_banner).error?.errorCode)
        } finally {
            service.setUnreachable(false)
        }
    }

    @Test
    fun destoryStopsALoadInFlight() {
        position("30501", floor = listOf(pos(SdkEnum.TYPE_GDT, "in_flight")))
        TestService.idle(200)
        var answered = false
        // The load starts without waiting; the loop spins until the main looper has a task queued,
        // runs just that one, then destroys, so destory lands mid-load and no callback may follow
        // within a second.
        AdLoadUtils.instance.loadAd(activity, "30501", PostionEnum.TYPE_interaction.code, { answered = true }, { _, _ -> answered = true })
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 5000
        while (looper.isIdle && System.currentTimeMillis() < end) Thread.sleep(5)
        looper.runOneTask()
        AdLoadUtils.instance.destory()
        TestService.idle(1000)
        assertFalse(answered)
    }
}
