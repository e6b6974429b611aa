// Plain stand-in for the KS SDK (com.kwad.sdk.api), which no registry serves: only the members this project calls.
package com.kwad.sdk.api;

/** The host's privacy switches; the SDK asks them, the stand-in only keeps the object. */
public abstract class KsCustomController {
    public abstract boolean canReadLocation();

    public abstract String getImei();

    public abstract String[] getImeis();

    public abstract String getAndroidId();

    public String getOaid() {
        return "";
    }

    public abstract boolean canReadInstalledPackages();

    public abstract boolean canUsePhoneState();

    public KsLocation getKsLocation() {
        return null;
    }

    public boolean canUseOaid() {
        return true;
    }
}
