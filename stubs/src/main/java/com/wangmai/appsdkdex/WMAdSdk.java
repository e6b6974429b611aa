// Plain stand-in for the MaiMeng (Wangmai) SDK (com.wangmai), which no registry serves: only the members this project calls.
package com.wangmai.appsdkdex;

import android.content.Context;

public class WMAdSdk {
    /** The personal-ad switch the app handed in last. */
    public static boolean personalized;

    public interface IInitCallback {
        void onSuccess();

        void onFail(String error);
    }

    public void init(IInitCallback callback) {
        callback.onSuccess();
    }

    public static class Builder {
        private String token;
        private String key;
        private boolean debug;
        private boolean personal;
        private WMCustomPrivateController privateController;

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setkey(String key) {
            this.key = key;
            return this;
        }

        public Builder enablePersonalized(boolean personal) {
            this.personal = personal;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setPrivateController(WMCustomPrivateController privateController) {
            this.privateController = privateController;
            return this;
        }

        /**
         * Only the personalization switch takes effect in this stub. The token, key, debug flag
         * and private controller are stored but never read, unlike in the real SDK.
         */
        public WMAdSdk build(Context context) {
            personalized = personal;
            return new WMAdSdk();
        }
    }
}
