/*
 * Writes the device-information string passed by the AnyThink SDK callback to the debug log.
 */
package com.teltalor.sdk.initsdk

import com.anythink.core.api.DeviceInfoCallback
import unnamed.AdLogUtils

class InitTopOnDeviceInfoCallback : DeviceInfoCallback {
    override fun deviceInfo(deviceInfo: String) {
        AdLogUtils.logDebug("initTopOnSDK___deviceInfo=" + deviceInfo)
    }
}
