// Plain stand-in for the CSJ SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// only the members this project calls.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Collections;
import java.util.List;

/**
 * The mediation side of a loaded ad: it is an express ad, and its one source (the stand-in, "csj")
 * bid the slot's eCPM.
 */
public class MediationAdManager {
    private final MediationAdEcpmInfo bestEcpm;

    public MediationAdManager(int ecpm) {
        this.bestEcpm = new MediationAdEcpmInfo("csj", String.valueOf(ecpm));
    }

    public boolean isExpress() {
        return true;
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return bestEcpm;
    }

    public List<MediationAdEcpmInfo> getMultiBiddingEcpm() {
        return Collections.singletonList(bestEcpm);
    }

    /**
     * Does nothing here; the real manager releases the mediated ad.
     */
    public void destroy() {
    }
}
