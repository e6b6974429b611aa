// Plain stand-in for the Baidu SDK (com.baidu.mobads.sdk.api), which no registry serves: only the members this project calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    public interface BDAdInitListener {
        void fail();

        void success();
    }

    public static final class Builder {
        private String appName;
        private String appsid;
        private BDDialogParams dialogParams;
        private boolean debug;
        private String wxAppid;
        private BDAdInitListener initListener;

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams dialogParams) {
            this.dialogParams = dialogParams;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setWXAppid(String wxAppid) {
            this.wxAppid = wxAppid;
            return this;
        }

        public Builder setBDAdInitListener(BDAdInitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(appsid, initListener);
        }
    }

    private final String appsid;
    private final BDAdInitListener initListener;

    BDAdConfig(String appsid, BDAdInitListener initListener) {
        this.appsid = appsid;
        this.initListener = initListener;
    }

    /** Init reports success to the listener the builder was handed. */
    public void init() {
        // In this stub init always reports success at once; the real SDK starts up in the
        // background and may call fail.
        if (initListener != null) {
            initListener.success();
        }
    }
}
