// Plain stand-in for the FunLink SDK (com.fl.saas.adx.api.mixNative), which no registry serves: only the members this project calls.
package com.fl.saas.adx.api.mixNative;

import android.content.Context;
import android.widget.FrameLayout;

/** The container a native ad is rendered into. */
public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }
}
