// Plain stand-in for the FunLink SDK (com.fl.saas.adx.util), which no registry serves: only the members this project calls.
package com.fl.saas.adx.util;

import android.view.View;
import android.view.ViewGroup;

public class ViewHelper {
    private ViewHelper() {
    }

    public static void removeParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
