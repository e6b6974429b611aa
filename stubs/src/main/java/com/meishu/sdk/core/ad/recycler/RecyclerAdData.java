// Plain stand-in for the MeiShu SDK (com.meishu.sdk), which no registry serves: only the members this project calls.
package com.meishu.sdk.core.ad.recycler;

import android.app.Activity;
import android.widget.FrameLayout;

import com.meishu.sdk.core.ad.AdData;

public class RecyclerAdData {
    private final AdData data;
    private ExpressAdInteractionListener listener;

    RecyclerAdData(AdData data) {
        this.data = data;
    }

    public AdData getData() {
        return data;
    }

    public boolean isNativeExpress() {
        return true;
    }

    public void setExpressAdInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Reports an empty view as rendered, synchronously; exposure, click and close never fire.
     */
    public void render(Activity activity) {
        if (listener != null) {
            listener.onRenderSuccess(new FrameLayout(activity));
        }
    }
}
