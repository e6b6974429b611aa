// Plain stand-in for the SigMob SDK (com.sigmob.windad), which no registry serves: only the members this project calls.
package com.sigmob.windad;

import android.content.pm.PackageInfo;
import android.location.Location;

import java.util.List;

/** The host's privacy answers; the project overrides each, falling back to these defaults for some. */
public abstract class WindCustomController {
    public String getDevSimOperatorCode() {
        return "";
    }

    public String getDevSimOperatorName() {
        return "";
    }

    public abstract String getDevOaid();

    public abstract String getDevImei();

    public abstract String getAndroidId();

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseAndroidId();

    public abstract boolean isCanUseLocation();

    public abstract boolean isCanUseOaid();

    public abstract boolean isCanUseAppList();

    public boolean isCanUseSimOperator() {
        return false;
    }

    public abstract List<PackageInfo> getInstallPackageInfoList();

    public Location getLocation() {
        return null;
    }
}
