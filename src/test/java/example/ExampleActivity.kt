package example

import android.app.Activity
import android.os.Bundle
import com.teltalor.sdk.initsdk.init.CustomController
import com.teltalor.sdk.initsdk.init.InitListener
import com.teltalor.sdk.initsdk.init.TosinInitConfig
import com.teltalor.sdk.initsdk.init.TosinSDK

/**
 * The host app's part: one Activity that starts the SDK and prints what it hears.
 */
class ExampleActivity : Activity() {
    val log = mutableListOf<String>()

    private fun print(line: String) {
        log.add(line)
        println("example: $line")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = TosinInitConfig.Builder()
            .appId(1001)
            .customController(object : CustomController() {})
            .build()
        TosinSDK.instance.init(this, config, object : InitListener {
            override fun onInitSuccess() = print("init success")
            override fun onInitFail(fail: String) = print("init failed: $fail")
        })
    }
}
