// Plain stand-in for the KS SDK (com.kwad.sdk.api), which no registry serves: only the members this project calls.
package com.kwad.sdk.api.model;

public class SplashAdExtraData {
    /**
     * Ignores its argument, unlike the real setter.
     */
    public void setDisableShakeStatus(boolean disable) {
    }
}
