// Plain stand-in for the YouT SDK (com.alliance.ssp.ad), which no registry serves: only the members this project calls.
package com.alliance.ssp.ad.api;

public interface YTAdInitSdkListener {
    void initResult(boolean result, String errorMsg);
}
