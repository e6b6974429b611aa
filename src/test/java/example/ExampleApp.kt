/*
 * Sets up ExampleActivity, gives TestService.await a check for done or init failed in the
 * activity's log, then asserts the log shows init success, a close for each of four ad types, a
 * reward, and one added view per feed type.
 */
package example

import com.teltalor.sdk.TestService
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Runs the example app under Robolectric, its host here, against the ad-service stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ExampleApp {
    @Test
    fun run() {
        TestService.service
        val activity = Robolectric.buildActivity(ExampleActivity::class.java).setup().get()
        TestService.await { activity.log.contains("done") || activity.log.contains("init failed") }
        // The whole log is the failure message, so a failed run prints everything the activity
        // wrote.
        assertTrue(activity.log.toString(), activity.log.contains("init success"))
        listOf("TYPE_splash", "TYPE_interaction", "TYPE_rewardVideo", "TYPE_banner").forEach {
            assertTrue(it, activity.log.contains("$it closed"))
        }
        assertTrue(activity.log.contains("TYPE_rewardVideo rewarded"))
        assertTrue(activity.log.contains("TYPE_Feed 1 ad view(s) added"))
        assertTrue(activity.log.contains("TYPE_drawFeed 1 ad view(s) added"))
    }
}
