// Plain stand-in for the MaiMeng (Wangmai) SDK (com.wangmai), which no registry serves: only the members this project calls.
package com.wangmai.appsdkdex;

import com.wangmai.common.bean.WMLocation;

public abstract class WMCustomPrivateController {
    public abstract boolean isCanUseLocation();

    public abstract WMLocation getLocation();

    public abstract boolean isCanUseWifiState();

    public abstract boolean isCanUsePhoneState();

    public abstract String getDevImei();

    public abstract boolean isCanUseWriteExternal();

    public abstract boolean isCanUseInstallPackages();

    public abstract boolean isCanUseAppList();

    public abstract boolean isCanUseOaid();

    public abstract String getDevOaid();
}
