// Plain stand-in for the ZC (Stars) SDK (com.starsads.core.api), which no registry serves: only the members this project calls.
package com.starsads.core.api;

import com.starsads.core.bean.LocationBean;

/** The host's privacy switches and the values it hands in where a switch is off. */
public class PrivacyConfig {
    private boolean canUseLocation;
    private LocationBean location;
    private boolean canUsePhoneState;
    private String devImei;
    private boolean canUseAndroidId;
    private String androidId;
    private boolean canUseOaid;
    private String oaid;
    private boolean canUseAppList;
    private String[] appList;

    public void setCanUseLocation(boolean canUseLocation) {
        this.canUseLocation = canUseLocation;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public void setCanUsePhoneState(boolean canUsePhoneState) {
        this.canUsePhoneState = canUsePhoneState;
    }

    public void setDevImei(String devImei) {
        this.devImei = devImei;
    }

    public void setCanUseAndroidId(boolean canUseAndroidId) {
        this.canUseAndroidId = canUseAndroidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setCanUseOaid(boolean canUseOaid) {
        this.canUseOaid = canUseOaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setCanUseAppList(boolean canUseAppList) {
        this.canUseAppList = canUseAppList;
    }

    public void setAppList(String[] appList) {
        this.appList = appList;
    }
}
