// Plain stand-in for the BeiZi SDK (com.beizi), which no registry serves: only the members this project calls.
package com.beizi.fusion;

import android.content.Context;

/** Init takes no callback; it keeps the controller it is handed. */
public final class BeiZis {
    public static BeiZiCustomController customController;

    private BeiZis() {
    }

    public static void init(Context context, String appId, BeiZiCustomController controller) {
        customController = controller;
    }
}
