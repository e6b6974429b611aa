package com.teltalor.sdk.http

import unnamed.AdLoaderStub
import unnamed.LoadFailure

/**
 * Returns the request's result, or a LoadFailure wrapping any thrown Exception.
 */
suspend fun execute(request: suspend () -> AdLoaderStub) =
    try {
        request()
    } catch (e: Exception) {
        LoadFailure(e)
    }
