package com.teltalor.sdk.http

import unnamed.RequestResult
import unnamed.Failure

/**
 * Returns the request's result, or a Failure wrapping any thrown Exception.
 */
suspend fun execute(request: suspend () -> RequestResult) =
    try {
        request()
    } catch (e: Exception) {
        Failure(e)
    }
