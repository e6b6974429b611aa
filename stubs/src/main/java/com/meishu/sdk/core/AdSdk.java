// Plain stand-in for the MeiShu SDK (com.meishu.sdk), which no registry serves: only the members this project calls.
package com.meishu.sdk.core;

import android.content.Context;

public class AdSdk {
    /**
     * Does nothing; the real init starts the SDK.
     */
    public static void init(Context context, MSAdConfig config) {
    }
}
