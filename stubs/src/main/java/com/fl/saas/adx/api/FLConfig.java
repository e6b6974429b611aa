// Plain stand-in for the FunLink SDK (com.fl.saas.adx.api), which no registry serves: only the members this project calls.
package com.fl.saas.adx.api;

import android.content.Context;

public class FLConfig {
    private static final FLConfig INSTANCE = new FLConfig();

    public static FLConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
    }
}
