/*
 * Receives SigMob initialization callbacks and only writes a debug log for success or failure.
 */
package com.teltalor.sdk.initsdk

import com.sigmob.windad.OnInitializationListener
import unnamed.AdLogUtils

class InitSigMobListener : OnInitializationListener {
    override fun onInitializationSuccess() {
        AdLogUtils.logDebug("initSingMob___onSuccess")

    }

    override fun onInitializationFail(error: String?) {
        // A null error appears as "null" in the log.
        AdLogUtils.logDebug("initSingMob___onFail__" + error)
    }
}
