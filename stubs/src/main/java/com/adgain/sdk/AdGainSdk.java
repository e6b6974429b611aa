// Plain stand-in for the AdGain SDK (com.adgain.sdk), which no registry serves: only the members this project calls.
package com.adgain.sdk;

import android.content.Context;

import com.adgain.sdk.api.AdGainSdkConfig;

/** init reports success to the config's callback and keeps the context, which feed ad views are made with. */
public final class AdGainSdk {
    private static final AdGainSdk INSTANCE = new AdGainSdk();

    public static boolean personalizedAdvertisingOn;

    private Context context;

    private AdGainSdk() {
    }

    public static AdGainSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, AdGainSdkConfig config) {
        this.context = context;
        if (config.getInitCallback() != null) {
            config.getInitCallback().onSuccess();
        }
    }

    public Context getContext() {
        return context;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        personalizedAdvertisingOn = on;
    }
}
