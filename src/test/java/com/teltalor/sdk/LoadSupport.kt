/*
 * Sets up and drives ad loads end to end for the load tests. pos and position build JSON position
 * configs and register them on the ad service that TestService starts. initSdk starts TosinSDK
 * against that service, load goes through AdLoadUtils.loadAd and waits, and show attaches a
 * recording listener and displays the ad. Every wait runs the Robolectric main looper through
 * TestService.await, so SDK callbacks land on the test thread. The usual order is initSdk, then
 * position plus an AdControl fill or fail for the slot, then load and show; checkNetwork runs that
 * sequence for one network.
 */
package com.teltalor.sdk

import android.app.Activity
import android.widget.FrameLayout
import com.teltalor.sdk.datasource.bean.PostionEnum
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.initsdk.init.InitListener
import com.teltalor.sdk.initsdk.init.TosinInitConfig
import com.teltalor.sdk.initsdk.init.TosinSDK
import com.teltalor.sdk.loadAd.AdLoadUtils
import com.teltalor.sdk.loadAd.bannerAd.AdBannerListener
import com.teltalor.sdk.loadAd.feedAd.AdDrawListener
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener
import com.teltalor.sdk.loadAd.interstitial.AdInterstitialListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener
import com.teltalor.sdk.loadAd.splash.AdSplashListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import standin.AdControl
import org.robolectric.Robolectric
import unnamed.BaseAdLoader

/**
 * What the load tests share: an initialised SDK, position configs registered on the ad-service
 * stand-in, a load through AdLoadUtils, and showing a loaded ad with a listener that records.
 */
object LoadSupport {
    /** One network position of a position config. */
    fun pos(source: SdkEnum, slot: String, targetPrice: Int = 0, pr: Int? = null, appId: String = "${source.code}001") =
        """{"thirdAccountId":"acc","positionThirdId":"pt_$slot","thirdAppId":"$appId","thirdPositionId":"$slot",""" +
            """"thirdSourceId":"${source.code}","targetPrice":$targetPrice${if (pr != null) ",\"pr\":$pr" else ""}}"""

    /** Registers a position config for the code id on the stand-in. */
    fun position(codeId: String, bidding: List<String> = listOf(), target: List<String> = listOf(), floor: List<String> = listOf(), extra: String = "") {
        // Each list is spliced in by its toString, so listOf(a, b) becomes [a, b] with the pos
        // objects as elements and an empty list becomes [], both valid JSON arrays; extra lands
        // right after targetTime, so it must begin with a comma.
        TestService.service.putPosition(
            codeId,
            """{"totalTime":8000,"biddingTime":3000,"targetTime":3000$extra,"biddingPositions":$bidding,""" +
                """"targetPositions":$target,"floorPositions":$floor}"""
        )
    }

    /** Starts the SDK against the stand-in (app 1001) and waits for its answer. */
    fun initSdk(activity: Activity) {
        // Reading service first starts the service and sets the DataRepository URL property before
        // the SDK sends any request.
        TestService.service
        // Both callbacks set done, so a failed init also ends the wait; the outcome itself is not
        // checked here.
        var done = false
        TosinSDK.instance.init(activity, TosinInitConfig.Builder().appId(1001).build(), object : InitListener {
            override fun onInitSuccess() {
                done = true
            }

            override fun onInitFail(fail: String) {
                done = true
            }
        })
        TestService.await { done }
    }

    /**
     * setup() takes the Activity through create, start and resume, so it can hold content views
     * and be handed to ad loaders.
     */
    fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The outcome of one load: the loader, or the error. */
    class Loaded(val loader: BaseAdLoader?, val error: AdError?, val answered: Boolean)

    /**
     * Records whichever AdLoadUtils callback comes first and waits up to ten seconds; answered
     * stays false, with loader and error both null, when neither came in time, and loadCount is
     * passed through unchanged.
     */
    fun load(activity: Activity, codeId: String, type: PostionEnum, loadCount: Int = 1): Loaded {
        var loader: BaseAdLoader? = null
        var error: AdError? = null
        var answered = false
        AdLoadUtils.instance.loadAd(activity, codeId, type.code, {
            error = it
            answered = true
        }, { _, ad ->
            loader = ad
            answered = true
        }, loadCount)
        TestService.await { answered }
        return Loaded(loader, error, answered)
    }

    /**
     * Shows a loaded ad the way a host app does, with the listener of its type, and returns the
     * callbacks the listener got; feed and draw ads give their NativeAdView list's views.
     */
    fun show(activity: Activity, loader: BaseAdLoader, type: PostionEnum): List<String> {
        val events = mutableListOf<String>()
        val container = FrameLayout(activity)
        // The container becomes the Activity's content, so whatever the loader draws into
        // adContainer is part of the Activity's view tree.
        activity.setContentView(container)
        loader.activity = activity
        loader.adContainer = container
        // Only the listener for this type is set, and each one just appends a short event name, so
        // the returned list holds the callbacks in arrival order.
        when (type) {
            PostionEnum.TYPE_splash -> loader.splashListener = object : AdSplashListener {
                override fun onShow() { events.add("show") }
                override fun onClick() { events.add("click") }
                override fun onAdClose() { events.add("close") }
                override fun onShowFail(error: String) { events.add("fail:$error") }
            }
            PostionEnum.TYPE_interaction -> loader.interstitialListener = object : AdInterstitialListener {
                override fun onShow() { events.add("show") }
                override fun onClick() { events.add("click") }
                override fun onAdClose() { events.add("close") }
                override fun onShowFail(error: String) { events.add("fail:$error") }
            }
            PostionEnum.TYPE_rewardVideo -> loader.rewardVideoListener = object : AdRewardVideoListener {
                override fun onShow() { events.add("show") }
                override fun onClick() { events.add("click") }
                override fun onAdClose() { events.add("close") }
                override fun onShowFail(error: String) { events.add("fail:$error") }
                override fun onRewardVerify() { events.add("reward") }
                override fun onVideoComplete() { events.add("complete") }
            }
            PostionEnum.TYPE_banner -> loader.bannerListener = object : AdBannerListener {
                override fun onShow() { events.add("show") }
                override fun onClick() { events.add("click") }
                override fun onAdClose() { events.add("close") }
                override fun onShowFail(error: String) { events.add("fail:$error") }
            }
            PostionEnum.TYPE_Feed -> loader.adFeedListener = object : AdFeedListener {
                override fun onADShow(view: android.view.View?) { events.add("show") }
                override fun onClick(view: android.view.View?) { events.add("click") }
                override fun onAdClose(view: android.view.View?) { events.add("close") }
                override fun onShowFail(view: android.view.View?, error: String) { events.add("fail:$error") }
            }
            PostionEnum.TYPE_drawFeed -> loader.adDrawListener = object : AdDrawListener {
                override fun onShow() { events.add("show") }
                override fun onClick() { events.add("click") }
                override fun onShowFail(error: String) { events.add("fail:$error") }
                override fun onVideoStart() { events.add("start") }
                override fun onVideoPause() { events.add("pause") }
                override fun onVideoResume() { events.add("resume") }
                override fun onVideoCompleted() { events.add("complete") }
            }
        }
        // Feed and draw ads skip showAd: their NativeAdView entries already hold views, which are
        // moved into the container, first leaving any old parent because addView rejects a view
        // that still has one; the result is one "view" per entry.
        if (type == PostionEnum.TYPE_Feed || type == PostionEnum.TYPE_drawFeed) {
            assertTrue("no feed views", loader.nativeAdViewList.isNotEmpty() && loader.nativeAdViewList.all { it.view != null })
            loader.nativeAdViewList.forEach { ad -> ad.view?.let { (it.parent as? android.view.ViewGroup)?.removeView(it); container.addView(it) } }
            return loader.nativeAdViewList.map { "view" }
        }
        // The other types are shown and the looper driven until close; if close never comes, what
        // arrived within ten seconds is returned for the caller's assertion to report.
        loader.showAd()
        TestService.await { events.contains("close") }
        return events
    }

    /**
     * Loads and shows, through AdLoadUtils, every position type that PositionAdLoader routes to
     * this network (a feed load asks for two ads, which bid no more than one ad's eCPM), then
     * checks that the network's no-fill reaches the app's error callback.
     */
    fun checkNetwork(activity: Activity, source: SdkEnum, types: List<PostionEnum>) {
        // Each type gets its own slot and code id built from the network code and the type code,
        // so positions for one type never collide with another's; that slot is the only floor
        // position and fills at eCPM 50.
        for (type in types) {
            val slot = "${source.code}${type.code}01"
            position("${source.code}0${type.code}", floor = listOf(pos(source, slot)))
            AdControl.fill(slot, 50)
            // loadCount 2 asks for two ads; a feed loader's price must then stay at or below the
            // single fill of 50, not the sum of both.
            val loaded = load(activity, "${source.code}0${type.code}", type, loadCount = 2)
            assertNotNull("$source $type: ${loaded.error}", loaded.loader)
            if (type == PostionEnum.TYPE_Feed) assertTrue("$source feed of two ads bids ${loaded.loader!!.price}", loaded.loader!!.price <= 50)
            val events = show(activity, loaded.loader!!, type)
            // containsAll rather than equality, so extra callbacks such as click or complete do
            // not fail the check.
            val expected = when (type) {
                PostionEnum.TYPE_Feed, PostionEnum.TYPE_drawFeed -> listOf("view")
                PostionEnum.TYPE_rewardVideo -> listOf("show", "reward", "close")
                else -> listOf("show", "close")
            }
            assertTrue("$source $type: $events", events.containsAll(expected))
        }
        // A separate code id ending in 099 carries a slot failed with 4004; the app must see
        // 30002, the code the load tests expect when positions exist but none yields an ad.
        val slot = "${source.code}9901"
        position("${source.code}099", floor = listOf(pos(source, slot)))
        AdControl.fail(slot, 4004, "no fill")
        assertEquals("$source no fill", "30002", load(activity, "${source.code}099", types.first()).error?.errorCode)
    }
}
