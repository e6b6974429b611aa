// Plain stand-in for the JiaTou (Advista) SDK (com.jiaads.advista), which no registry serves: only the members this project calls.
package com.jiaads.advista.mob.ad;

/** A loaded ad; it is shown and priced through its controller proxy. */
public class TemplateAd {
    private final AdControllerProxy adControllerProxy;

    public TemplateAd(AdControllerProxy adControllerProxy) {
        this.adControllerProxy = adControllerProxy;
    }

    public AdControllerProxy getAdControllerProxy() {
        return adControllerProxy;
    }
}
