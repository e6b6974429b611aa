/*
 * Reports either a success with no data or a failure carrying a text reason.
 */
package com.teltalor.sdk.initsdk.init

interface InitListener {
    fun onInitSuccess()

    fun onInitFail(fail: String)
}
