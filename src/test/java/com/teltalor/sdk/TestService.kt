package com.teltalor.sdk

import com.teltalor.sdk.datasource.DataRepository
import standin.AdService

/**
 * The one ad-service stand-in of a test run; DataRepository is pointed at it before first use.
 */
object TestService {
    val service: AdService by lazy {
        AdService.start().also { System.setProperty(DataRepository.SERVICE_URL_PROPERTY, it.url()) }
    }
}
