// Plain stand-in for the TopOn SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.core.api;

public class ATAdInfo {
    private final double ecpm;

    public ATAdInfo(double ecpm) {
        this.ecpm = ecpm;
    }

    public double getEcpm(String currency) {
        return ecpm;
    }
}
