/*
 * Runs LoadSupport.checkNetwork for each ad network with the listed position types, then adds
 * checks for loaders that need more: a feed loader's price after two loads, a KS content page
 * delivered and then failed, a YouT interstitial after destroy, a JM banner position failing, and
 * a Domob splash becoming ready. Each test starts from AdControl.reset and a fresh SDK init.
 */
package com.teltalor.sdk.loadAd

import androidx.fragment.app.Fragment
import com.teltalor.sdk.LoadSupport
import com.teltalor.sdk.LoadSupport.checkNetwork
import com.teltalor.sdk.datasource.bean.PostionEnum.TYPE_Feed
import com.teltalor.sdk.datasource.bean.PostionEnum.TYPE_banner
import com.teltalor.sdk.datasource.bean.PostionEnum.TYPE_drawFeed
import com.teltalor.sdk.datasource.bean.PostionEnum.TYPE_interaction
import com.teltalor.sdk.datasource.bean.PostionEnum.TYPE_rewardVideo
import com.teltalor.sdk.datasource.bean.PostionEnum.TYPE_splash
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.LoadAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.AdControl
import unnamed.JiaFeedLoader
import unnamed.AdgainFeedAdLoader
import unnamed.BaseAdLoader
import unnamed.ContentItemWrapper
import unnamed.ContentPageCallback
import unnamed.DomobSplashLoader
import unnamed.KsContentPageLoader
import unnamed.VlionFeedLoader

/**
 * Each network, through AdLoadUtils.loadAd, with every position type PositionAdLoader routes to it.
 */
@RunWith(RobolectricTestRunner::class)
class NetworksTest {
    private val activity by lazy { LoadSupport.activity() }
    /**
     * Type lists passed to checkNetwork; a network is checked only with the types listed for it.
     */
    private val all = listOf(TYPE_splash, TYPE_interaction, TYPE_rewardVideo, TYPE_banner, TYPE_Feed, TYPE_drawFeed)
    private val noBannerNoDraw = listOf(TYPE_splash, TYPE_interaction, TYPE_rewardVideo, TYPE_Feed)
    private val noDraw = listOf(TYPE_splash, TYPE_interaction, TYPE_rewardVideo, TYPE_banner, TYPE_Feed)

    /** Loading the same loader twice at eCPM 50 leaves its price at 50, not the sum. */
    private fun assertPriceAfterTwoLoads(loader: BaseAdLoader, slot: String, load: (LoadAd) -> Unit) {
        // Both loads use one slot filled at 50, so a loader that added the second ad's eCPM to the
        // first would report 100 instead of 50.
        AdControl.fill(slot, 50)
        repeat(2) { load(LoadAd(null, null, "app", null, slot)) }
        assertEquals(50, loader.price)
    }

    @Before
    fun setUp() {
        AdControl.reset()
        LoadSupport.initSdk(activity)
    }

    @Test
    fun csj() {
        checkNetwork(activity, SdkEnum.TYPE_CSJ, all)
        // GroMore goes through the same checks under its own source code, so its code ids and
        // slots do not clash with CSJ's.
        checkNetwork(activity, SdkEnum.TYPE_CSJ_GroMore, all)
    }

    @Test
    fun gdt() = checkNetwork(activity, SdkEnum.TYPE_GDT, all)

    @Test
    fun ks() {
        checkNetwork(activity, SdkEnum.TYPE_KS, all)
        val events = mutableListOf<String>()
        val page = KsContentPageLoader()
        page.contentPageCallback = object : ContentPageCallback {
            override fun getContentPage(fragment: Fragment?) { events.add("page:${fragment != null}") }
            override fun getContentPageError(str: String?) { events.add("error:$str") }
            override fun onVideoPlayCompleted(item: ContentItemWrapper?) {}
            override fun onVideoPlayError(item: ContentItemWrapper?, str: String?) {}
            override fun onVideoPlayPaused(item: ContentItemWrapper?) {}
            override fun onVideoPlayResume(item: ContentItemWrapper?) {}
            override fun onVideoPlayStart(item: ContentItemWrapper?) {}
        }
        // Events are checked straight after load without waiting, so the content page's success
        // and failure must both arrive during load itself.
        page.load(activity, LoadAd(null, null, "3001", null, "90009005"))
        assertTrue(events.toString(), events.contains("page:true"))
        // Failing the slot with 4004 turns the second load into getContentPageError carrying the
        // message.
        AdControl.fail("90009005", 4004, "page failed")
        events.clear()
        page.load(activity, LoadAd(null, null, "3001", null, "90009005"))
        assertTrue(events.toString(), events.any { it.startsWith("error:") && it.contains("page failed") })
    }

    @Test
    fun baidu() = checkNetwork(activity, SdkEnum.TYPE_BD, noBannerNoDraw)

    @Test
    fun sigMob() = checkNetwork(activity, SdkEnum.TYPE_SigMob, listOf(TYPE_splash, TYPE_interaction, TYPE_rewardVideo))

    @Test
    fun youT() {
        checkNetwork(activity, SdkEnum.TYPE_YouT, listOf(TYPE_splash, TYPE_interaction, TYPE_rewardVideo, TYPE_Feed, TYPE_drawFeed))
        // This is the interstitial code id checkNetwork registered, so its slot is still filled at
        // 50.
        val interstitial = LoadSupport.load(activity, "${SdkEnum.TYPE_YouT.code}0${TYPE_interaction.code}", TYPE_interaction).loader!!
        interstitial.destroy()
        // After destroy the loader must no longer report an ad ready.
        assertFalse("destroyed interstitial ready", interstitial.isAdReady())
    }

    @Test
    fun topOn() = checkNetwork(activity, SdkEnum.TYPE_TopOnSDK, noDraw)

    @Test
    fun adGain() {
        checkNetwork(activity, SdkEnum.TYPE_AdGAinSDK, noBannerNoDraw)
        val feed = AdgainFeedAdLoader {}
        assertPriceAfterTwoLoads(feed, "ag_feed") { feed.loadFeedAd(activity, it) }
    }

    @Test
    fun funLink() = checkNetwork(activity, SdkEnum.TYPE_FunLinkSDK, noDraw)

    @Test
    fun zc() = checkNetwork(activity, SdkEnum.TYPE_ZCSDK, noDraw)

    @Test
    fun kuaiyou() = checkNetwork(activity, SdkEnum.TYPE_KYSDK, noDraw)

    @Test
    fun jiaTou() {
        checkNetwork(activity, SdkEnum.TYPE_JiaTou, noBannerNoDraw)
        val feed = JiaFeedLoader {}
        assertPriceAfterTwoLoads(feed, "jia_feed") { feed.load(activity, it) }
    }

    @Test
    fun ruiShi() {
        checkNetwork(activity, SdkEnum.TYPE_RuiShiDK, all)
        val feed = VlionFeedLoader {}
        assertPriceAfterTwoLoads(feed, "vlion_feed") { feed.load(activity, it) }
    }

    @Test
    fun beiZi() = checkNetwork(activity, SdkEnum.TYPE_BeiZiDK, noBannerNoDraw)

    @Test
    fun jm() {
        checkNetwork(activity, SdkEnum.TYPE_JMSDK, listOf(TYPE_splash))
        LoadSupport.position("16077", floor = listOf(LoadSupport.pos(SdkEnum.TYPE_JMSDK, "jm_banner")))
        // JM is checked only for splash; a banner position on it gets 30002, the code for
        // positions that yield no ad.
        assertEquals("30002", LoadSupport.load(activity, "16077", TYPE_banner).error?.errorCode)
    }

    @Test
    fun tianXuan() = checkNetwork(activity, SdkEnum.TYPE_TianXuanDK, noDraw)

    @Test
    fun maiMeng() = checkNetwork(activity, SdkEnum.TYPE_MaiMengSDK, noBannerNoDraw)

    @Test
    fun meiShu() = checkNetwork(activity, SdkEnum.TYPE_MeiShuSDK, all)

    @Test
    fun dm() {
        checkNetwork(activity, SdkEnum.TYPE_DMSDK, noBannerNoDraw)
        var ready = false
        // The callback receives a pair whose second is the loader; ready is asserted without
        // waiting, so it must be set during load.
        DomobSplashLoader { ready = it.second.isAdReady() }.load(activity, LoadAd(null, null, "dm", null, "dm_splash"))
        assertTrue(ready)
    }
}
