// Plain stand-in for the JD (JM) SDK (com.jd.ad.sdk), which no registry serves:
// only the members this project calls.
package com.jd.ad.sdk.bl.initsdk;

/** The host's privacy answers, as the project overrides them. */
public interface JADPrivateController {
    String getOaid();
}
