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
        TestService.await { activity.log.any { it.startsWith("init") } }
        assertTrue(activity.log.toString(), activity.log.contains("init success"))
    }
}
