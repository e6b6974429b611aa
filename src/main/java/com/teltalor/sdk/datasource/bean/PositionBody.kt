package com.teltalor.sdk.datasource.bean

/** Asks for one position's configuration. */
data class PositionBody(val position: String, val imei: String)
