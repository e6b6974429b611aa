/*
 * Wraps the ad service's HTTP calls in suspend functions that each return a RequestResult. One
 * lazily built instance holds two AdApi clients: device-init, ad-request and ad-show reports go
 * through remoteUpload, while config and reward calls go through remote. Each method sends one
 * request and turns the response into SuccessResult with its data, or Failure wrapping the server
 * message.
 */
package com.teltalor.sdk.datasource

import com.teltalor.sdk.datasource.bean.AddRequestAdBody
import com.teltalor.sdk.datasource.bean.AddShowAdBody
import com.teltalor.sdk.datasource.bean.InItBody
import com.teltalor.sdk.datasource.bean.InitDeviceBody
import com.teltalor.sdk.datasource.bean.PositionBody
import com.teltalor.sdk.datasource.bean.RewardCallbackBody
import unnamed.AdApi
import unnamed.RequestResult
import unnamed.Failure
import unnamed.SuccessResult

class DataRepository private constructor() {

    /**
     * The system property is read once, when the single instance is built, so setting it
     * afterwards changes neither client.
     */
    private val remote = AdApi.create(System.getProperty(SERVICE_URL_PROPERTY) ?: BASE_URL)
    private val remoteUpload = AdApi.create(System.getProperty(SERVICE_URL_PROPERTY) ?: BASE_Upload_URL)
    companion object {
        // SYNCHRONIZED makes concurrent first accesses share one DataRepository, and the private
        // constructor leaves this as the only way to get one.
        val get by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { DataRepository() }
        const val BASE_URL = "https://app.adservice.example"
        const val BASE_Upload_URL = "https://rp.adservice.example"
        /** When set, both base URLs point at this address instead (the ad-service stand-in). */
        const val SERVICE_URL_PROPERTY = "tosin.service.url"

    }

    suspend fun addInitDeviceData(version : String,initDeviceBody: InitDeviceBody): RequestResult {
        val response = remoteUpload.addInitDeviceData(version,initDeviceBody)
        // Only code 200 counts as success; any other code becomes a Failure carrying the
        // server message.
        return  if (response.code == 200) SuccessResult(response.data) else Failure(Exception(response.message))
    }

    suspend fun addRequestAdData(version : String, addRequestAdBody: AddRequestAdBody): RequestResult {
        val response = remoteUpload.addRequestAdData(version,addRequestAdBody)
        return  if (response.code == 200) SuccessResult(response.data) else Failure(Exception(response.message))
    }

    /**
     * Unlike the other two upload calls, this one passes no version.
     */
    suspend fun addShowAdData(addShowAdBody: AddShowAdBody): RequestResult {
        val response = remoteUpload.addShowAdData(addShowAdBody)
        return  if (response.code == 200) SuccessResult(response.data) else Failure(Exception(response.message))
    }

    /**
     * These calls judge success by response.isSuccess() rather than code 200, so whatever that
     * method accepts counts as success here.
     */
    suspend fun getInitData(version : String,appId : Long): RequestResult {
        val body = InItBody(appid = appId)
        val response = remote.initPositionConfig(version,body)
        return  if (response.isSuccess()) SuccessResult(response.data) else Failure(Exception(response.message))
    }


    suspend fun getPostionData(version : String,positionid : String, imei : String): RequestResult {
       // The position id and imei go together in one PositionBody, so a lookup is made per device.
       val positionBody = PositionBody(position = positionid, imei = imei)
        val response = remote.getPositionConfig(version,positionBody)
        return  if (response.isSuccess()) SuccessResult(response.data) else Failure(Exception(response.message))
    }

    suspend fun rewardCallback(version : String,rewardCallbackBody: RewardCallbackBody): RequestResult {
        val response = remote.rewardCallback(version,rewardCallbackBody)
        return  if (response.isSuccess()) SuccessResult(response.data) else Failure(Exception(response.message))
    }


}
