// Plain stand-in for the TopOn SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final ATAdInfo atTopAdInfo;

    public ATAdStatusInfo(ATAdInfo atTopAdInfo) {
        this.atTopAdInfo = atTopAdInfo;
    }

    public ATAdInfo getAtTopAdInfo() {
        return atTopAdInfo;
    }
}
