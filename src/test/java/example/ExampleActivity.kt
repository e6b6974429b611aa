/*
 * Runs a host-app flow in one Activity: it starts TosinSDK for app 1001 and, only once init
 * succeeds, loads and shows the six position types one after another in the order of positions.
 * Each step's callback schedules the next through the container whether the load or show succeeded
 * or failed, and every event goes to log and standard output so a test can read log after the run.
 */
package example

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.teltalor.sdk.datasource.bean.PostionEnum
import com.teltalor.sdk.initsdk.init.CustomController
import com.teltalor.sdk.initsdk.init.InitListener
import com.teltalor.sdk.initsdk.init.TosinInitConfig
import com.teltalor.sdk.initsdk.init.TosinSDK
import com.teltalor.sdk.loadAd.AdLoadUtils
import com.teltalor.sdk.loadAd.bannerAd.AdBannerListener
import com.teltalor.sdk.loadAd.feedAd.AdDrawListener
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener
import com.teltalor.sdk.loadAd.interstitial.AdInterstitialListener
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener
import com.teltalor.sdk.loadAd.splash.AdSplashListener
import unnamed.BaseAdLoader

/**
 * The host app's part: one Activity that starts the SDK, then loads and shows one ad of each
 * position type (code ids 10001 to 10006 of the ad service's data), printing what it hears.
 */
class ExampleActivity : Activity() {
    /**
     * Every printed line in order, the Activity's record of the flow.
     */
    val log = mutableListOf<String>()
    private lateinit var container: FrameLayout
    private val positions = listOf(
        PostionEnum.TYPE_splash to "10001", PostionEnum.TYPE_interaction to "10002",
        PostionEnum.TYPE_rewardVideo to "10003", PostionEnum.TYPE_banner to "10004",
        PostionEnum.TYPE_Feed to "10005", PostionEnum.TYPE_drawFeed to "10006"
    )

    private fun print(line: String) {
        log.add(line)
        println("example: $line")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = FrameLayout(this)
        // The ad container sits inside a LinearLayout that becomes the content view, and the same
        // container serves every ad.
        setContentView(LinearLayout(this).apply { addView(container) })
        val config = TosinInitConfig.Builder()
            .appId(1001)
            .customController(object : CustomController() {})
            .build()
        TosinSDK.instance.init(this, config, object : InitListener {
            override fun onInitSuccess() {
                print("init success")
                // The chain starts only here; on init failure nothing is loaded.
                load(0)
            }

            override fun onInitFail(fail: String) = print("init failed: $fail")
        })
    }

    private fun load(index: Int) {
        // An index equal to the list size means all six types were handled.
        if (index == positions.size) {
            print("done")
            return
        }
        val (type, codeId) = positions[index]
        // next posts to the container instead of calling load directly, so the next load starts
        // after the current callback has returned rather than inside it.
        val next: () -> Unit = { container.post { load(index + 1) } }
        AdLoadUtils.instance.loadAd(this, codeId, type.code, {
            // A failed load is printed and skipped; the chain goes on to the next type.
            print("$type load failed: ${it?.errorCode} ${it?.errorMsg}")
            next()
        }, { _, loader ->
            print("$type loaded from ${loader.loadAd?.adSource}")
            show(type, loader, next)
        })
    }

    private fun show(type: PostionEnum, loader: BaseAdLoader, next: () -> Unit) {
        val say = { event: String -> print("$type $event") }
        // Views of the previous ad are cleared first, so each ad draws into an empty container.
        container.removeAllViews()
        loader.activity = this
        loader.adContainer = container
        // For splash, interstitial, reward video and banner, next runs on close or show failure;
        // feed and draw listeners only print, since those advance right after their views are
        // added.
        when (type) {
            PostionEnum.TYPE_splash -> loader.splashListener = object : AdSplashListener {
                override fun onShow() = say("shown")
                override fun onClick() = say("clicked")
                override fun onAdClose() = say("closed").also { next() }
                override fun onShowFail(error: String) = say("show failed: $error").also { next() }
            }
            PostionEnum.TYPE_interaction -> loader.interstitialListener = object : AdInterstitialListener {
                override fun onShow() = say("shown")
                override fun onClick() = say("clicked")
                override fun onAdClose() = say("closed").also { next() }
                override fun onShowFail(error: String) = say("show failed: $error").also { next() }
            }
            PostionEnum.TYPE_rewardVideo -> loader.rewardVideoListener = object : AdRewardVideoListener {
                override fun onShow() = say("shown")
                override fun onClick() = say("clicked")
                override fun onAdClose() = say("closed").also { next() }
                override fun onShowFail(error: String) = say("show failed: $error").also { next() }
                override fun onRewardVerify() = say("rewarded")
                override fun onVideoComplete() = say("video complete")
            }
            PostionEnum.TYPE_banner -> loader.bannerListener = object : AdBannerListener {
                override fun onShow() = say("shown")
                override fun onClick() = say("clicked")
                override fun onAdClose() = say("closed").also { next() }
                override fun onShowFail(error: String) = say("show failed: $error").also { next() }
            }
            PostionEnum.TYPE_Feed -> loader.adFeedListener = object : AdFeedListener {
                override fun onADShow(view: View?) = say("shown")
                override fun onClick(view: View?) = say("clicked")
                override fun onAdClose(view: View?) = say("closed")
                override fun onShowFail(view: View?, error: String) = say("show failed: $error")
            }
            PostionEnum.TYPE_drawFeed -> loader.adDrawListener = object : AdDrawListener {
                override fun onShow() = say("shown")
                override fun onClick() = say("clicked")
                override fun onShowFail(error: String) = say("show failed: $error")
                override fun onVideoStart() = say("video start")
                override fun onVideoPause() = say("video pause")
                override fun onVideoResume() = say("video resume")
                override fun onVideoCompleted() = say("video complete")
            }
        }
        if (type == PostionEnum.TYPE_Feed || type == PostionEnum.TYPE_drawFeed) {
            // Feed and draw ads are not shown with showAd: their views are added to the container
            // and the chain moves on at once.
            loader.nativeAdViewList.forEach { ad -> ad.view?.let { container.addView(it) } }
            say("${loader.nativeAdViewList.size} ad view(s) added")
            next()
        } else {
            // The other types show here, and their listener's close or show failure advances the
            // chain.
            loader.showAd()
        }
    }
}
