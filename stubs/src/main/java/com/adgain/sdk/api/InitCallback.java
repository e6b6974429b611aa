// Plain stand-in for the AdGain SDK (com.adgain.sdk), which no registry serves: only the members this project calls.
package com.adgain.sdk.api;

public interface InitCallback {
    void onFail(int code, String msg);

    void onSuccess();
}
