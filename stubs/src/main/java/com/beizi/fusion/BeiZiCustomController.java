// Plain stand-in for the BeiZi SDK (com.beizi), which no registry serves: only the members this project calls.
package com.beizi.fusion;

import com.beizi.ad.model.BeiZiLocation;

/** The host's privacy switches; each answer here is the SDK's own default. */
public abstract class BeiZiCustomController {
    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }

    public boolean isCanUseAppList() {
        return true;
    }

    public String getDevOaid() {
        return null;
    }

    public boolean isCanUseOaid() {
        return true;
    }

    public BeiZiLocation getLocation() {
        return null;
    }
}
