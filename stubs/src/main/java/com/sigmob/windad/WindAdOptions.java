// Plain stand-in for the SigMob SDK (com.sigmob.windad), which no registry serves: only the members this project calls.
package com.sigmob.windad;

public class WindAdOptions {
    public final String appId;
    public final String appKey;
    private WindCustomController customController;

    public WindAdOptions(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setCustomController(WindCustomController customController) {
        this.customController = customController;
    }
}
