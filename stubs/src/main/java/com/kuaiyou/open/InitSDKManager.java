// Plain stand-in for the Kuaiyou SDK (com.kuaiyou.open), which no registry serves: only the members this project calls.
package com.kuaiyou.open;

import android.content.Context;

public class InitSDKManager {
    private static final InitSDKManager INSTANCE = new InitSDKManager();

    public static InitSDKManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, AdViewPrivacyConfig config, InitCallback callback) {
        callback.success();
    }

    public interface InitCallback {
        void fail();

        void success();
    }
}
