// Plain stand-in for the TopOn SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.core.api;

public final class ATAdConst {
    private ATAdConst() {
    }

    public static final class CURRENCY {
        public static final String RMB_CENT = "RMB_CENT";

        private CURRENCY() {
        }
    }
}
