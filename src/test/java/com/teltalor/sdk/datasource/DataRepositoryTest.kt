/*
 * Calls DataRepository directly against the ad service: config calls must come back as a
 * SuccessResult whose data decrypts with AesCbcEncryptor into the bean types, an unknown code id
 * must give a Failure carrying the service's message, and a report body must reach the service
 * intact.
 */
package com.teltalor.sdk.datasource

import com.google.gson.Gson
import com.teltalor.sdk.TestService
import com.teltalor.sdk.datasource.bean.AddRequestAdBody
import com.teltalor.sdk.datasource.bean.AppInItData
import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.utils.AesCbcEncryptor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Failure
import unnamed.SuccessResult

@RunWith(RobolectricTestRunner::class)
class DataRepositoryTest {
    private lateinit var repository: DataRepository

    @Before
    fun setUp() {
        // Touching service first sets the service URL property before DataRepository.get is read.
        TestService.service
        repository = DataRepository.get
    }

    /**
     * Fails the test unless result is a SuccessResult, then decrypts its data and parses it with
     * Gson; reified lets T::class.java name the bean type.
     */
    private inline fun <reified T> decrypted(result: Any): T {
        assertTrue("expected success, got $result", result is SuccessResult)
        return Gson().fromJson(AesCbcEncryptor.getInstance().decrypt((result as SuccessResult).data), T::class.java)
    }

    @Test
    fun configsComeBackDecryptedIntoTheBeans() = runBlocking {
        val app = decrypted<AppInItData>(repository.getInitData("v1", 1001))
        assertEquals(true, app.enable)
        assertEquals(19, app.appThirdMap?.size)
        assertEquals("gdt_app", app.appThirdMap?.get("2")?.thirdAppId)

        val position = decrypted<PositionData>(repository.getPostionData("v1", "10001", "imei"))
        assertEquals("csj_splash", position.floorPositions?.single()?.thirdPositionId)
        assertEquals(15000L, position.totalTime)
    }

    @Test
    fun unknownPositionIsAFailureWithTheServiceMessage() = runBlocking {
        val result = repository.getPostionData("v1", "no-such-code", "imei")
        assertTrue(result is Failure)
        assertTrue((result as Failure).exception.message!!.contains("no-such-code"))
    }

    @Test
    fun reportBodyReachesTheServiceDecrypted() = runBlocking {
        val result = repository.addRequestAdData("v1", AddRequestAdBody(orderNo = "order-42", requestBehaviorType = 3))
        assertTrue(result is SuccessResult)
        // received gives every body the service got on that path, so the check looks for this
        // order number and type with any() instead of taking a single body.
        val body = TestService.service.received("/addRequestAdData").map { Gson().fromJson(it, AddRequestAdBody::class.java) }
        assertTrue(body.any { it.orderNo == "order-42" && it.requestBehaviorType == 3 })
    }
}
