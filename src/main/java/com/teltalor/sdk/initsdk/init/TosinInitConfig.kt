/*
 * Holds initialization settings filled by the nested Builder, whose chained setters store the app
 * id, debug flag, controller and JSON config, and whose build copies them into a new instance.
 * Fields such as appName, sdkVersion and personalAd are never touched by the Builder and keep
 * their defaults unless assigned afterwards.
 */
package com.teltalor.sdk.initsdk.init

import unnamed.DebugConfig

class TosinInitConfig {
    class Builder {
        var _appId = 0L
            private set
        /**
         * Defaults to true, so build turns on both DebugConfig switches unless isDebug(false) was
         * called first.
         */
        var _isDebug = true
            private set
        var _customController: CustomController? = null
            private set
        var _configJson = ""
            private set
        fun appId(appId: Long): Builder {
            _appId = appId
            return this
        }

        fun isDebug(isDebug: Boolean): Builder {
            _isDebug = isDebug
            return this
        }

        fun customController(customController: CustomController): Builder {
            _customController = customController
            return this
        }

        fun setConfigJson(configJson: String): Builder {
            _configJson = configJson
            return this
        }

        fun build(): TosinInitConfig {
            val initConfig = TosinInitConfig()
            initConfig.appId = _appId
            initConfig.isDebug = _isDebug
            // This runs on every build call.
            DebugConfig.setDebug(_isDebug)
            DebugConfig.setShowData(_isDebug)
            initConfig.customController = _customController
            initConfig.configJson = _configJson
            return initConfig
        }
    }

    var appId = 0L;
    var isDebug = true;
    var customController: CustomController? = null;
    var configJson: String = "";
    var appName: String = "";
    var appVersionName: String = "";
    var appVersionCode: String = "";
    var sdkVersion: String = "";
    var personalAd: Boolean = false;
}
