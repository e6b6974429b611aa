package com.teltalor.sdk.datasource.bean

/** Asks for an app's configuration. */
data class InItBody(val appid: Long)
