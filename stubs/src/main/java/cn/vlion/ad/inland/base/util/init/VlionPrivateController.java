// Plain stand-in for the RuiShi (Vlion) SDK (cn.vlion.ad.inland), which no registry serves: only the members this project calls.
package cn.vlion.ad.inland.base.util.init;

import java.util.ArrayList;
import java.util.List;

/** The host's privacy switches; each answer here is the SDK's own default. */
public abstract class VlionPrivateController {
    public VlionLocation getLocation() {
        return null;
    }

    public String getAndroidId() {
        return "";
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanReadAppList() {
        return true;
    }

    public String getOaid() {
        return "";
    }

    public boolean canUseStoragePermission() {
        return true;
    }

    public List<String> getInstalledPackages() {
        return new ArrayList<>();
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public String getImei() {
        return "";
    }

    public boolean isCanUsePermissionRecordAudio() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseGaid() {
        return true;
    }
}
