// Plain stand-in for the TianXuan (UBiX) SDK (com.ubix.ssp), which no registry serves: only the members this project calls.
package com.ubix.ssp.open.nativee.express;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** One filled express ad; rendering gives it a plain view. */
public class NativeExpressAd {
    private final Context context;
    private final long price;
    private View nativeExpressView;

    NativeExpressAd(Context context, long price) {
        this.context = context;
        this.price = price;
    }

    public long getPrice() {
        return price;
    }

    public View getNativeExpressView() {
        return nativeExpressView;
    }

    /**
     * Never fires exposure, click or close in this stub, unlike a real express ad once it is
     * shown.
     */
    public void renderExpressNativeAd(UBiXNativeExpressInteractionListener listener) {
        nativeExpressView = new FrameLayout(context);
        listener.onAdRenderSucceed(nativeExpressView);
    }

    public void destroy() {
        nativeExpressView = null;
    }
}
