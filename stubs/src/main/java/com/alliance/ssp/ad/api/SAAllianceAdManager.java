// Plain stand-in for the YouT SDK (com.alliance.ssp.ad), which no registry serves: only the members this project calls.
package com.alliance.ssp.ad.api;

import android.content.Context;

public class SAAllianceAdManager {
    public SAAllianceAd createSAAllianceAd(Context context) {
        return new SAAllianceAd(context);
    }
}
