// Plain stand-in for the SigMob SDK (com.sigmob.windad), which no registry serves: only the members this project calls.
package com.sigmob.windad;

import android.content.Context;

public class WindAds {
    private static final WindAds SHARED = new WindAds();

    /** The personal-ad switch the project hands in. */
    public static boolean personalizedAdvertisingOn;

    private WindAds() {
    }

    public static WindAds sharedAds() {
        return SHARED;
    }

    /** Init and start report success to the listener they are handed. */
    public void init(Context context, WindAdOptions options, OnInitializationListener listener) {
        // Succeeds at once here without reading options, unlike SigMob.
        listener.onInitializationSuccess();
    }

    public void start(OnStartListener listener) {
        listener.onStartSuccess();
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        personalizedAdvertisingOn = on;
    }
}
