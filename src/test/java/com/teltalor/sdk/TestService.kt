/*
 * Shares one lazily started ad service across the run and waits for asynchronous SDK work by
 * driving the Robolectric main looper; await returns silently on timeout, leaving the failure to
 * the caller's next assertion.
 */
package com.teltalor.sdk

import com.teltalor.sdk.datasource.DataRepository
import org.robolectric.shadows.ShadowLooper
import standin.AdService

/**
 * The one ad-service stand-in of a test run; DataRepository is pointed at it before first use.
 */
object TestService {
    val service: AdService by lazy {
        // Setting the property on first access is why tests touch service before any SDK call.
        AdService.start().also { System.setProperty(DataRepository.SERVICE_URL_PROPERTY, it.url()) }
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /** Runs the main looper for this many milliseconds. */
    fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        await { System.currentTimeMillis() >= end }
    }
}
