// Plain stand-in for the FunLink SDK (com.fl.saas.adx.api.mixNative), which no registry serves: only the members this project calls.
package com.fl.saas.adx.api.mixNative;

import android.app.Activity;
import android.view.View;

public class NativePrepareInfo {
    private Activity activity;
    private View closeView;
    private View[] clickView;
    private View[] ctaView;
    private View[] imageView;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCloseView(View closeView) {
        this.closeView = closeView;
    }

    public void setClickView(View[] clickView) {
        this.clickView = clickView;
    }

    public void setCtaView(View[] ctaView) {
        this.ctaView = ctaView;
    }

    public void setImageView(View[] imageView) {
        this.imageView = imageView;
    }
}
