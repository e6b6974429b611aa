package com.teltalor.sdk.http

import unnamed.AdLoaderStub
import unnamed.Failure

/**
 * Returns the request's result, or a Failure wrapping any thrown Exception.
 */
suspend fun execute(request: suspend () -> AdLoaderStub) =
    try {
        request()
    } catch (e: Exception) {
        Failure(e)
    }
