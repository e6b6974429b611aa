// Plain stand-in for the AdGain SDK (com.adgain.sdk), which no registry serves: only the members this project calls.
package com.adgain.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Its feed view is a plain view (none without a context); it reports exposed when that view is attached to a window. */
public class NativeAdData {
    private final View feedView;
    private final int price;
    private NativeAdAllEventListener listener;

    public NativeAdData(Context context, int price) {
        this.price = price;
        this.feedView = context == null ? null : new FrameLayout(context);
        if (feedView != null) {
            feedView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) {
                        listener.onAdExposed();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    public int getPrice() {
        return price;
    }

    public View getFeedView() {
        return feedView;
    }

    public void setNativeAdEventListener(NativeAdAllEventListener listener) {
        this.listener = listener;
    }

    public void destroy() {
    }
}
