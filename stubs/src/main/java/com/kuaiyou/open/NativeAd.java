// Plain stand-in for the Kuaiyou SDK (com.kuaiyou.open), which no registry serves: only the members this project calls.
package com.kuaiyou.open;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kuaiyou.open.interfaces.AdNativeInteractionListener;

/** A template feed ad: its view is a plain view, rendering succeeds, on screen it reports display, then close. */
public class NativeAd {
    private final View nativeView;
    private final double price;

    NativeAd(Context context, double price) {
        this.nativeView = new FrameLayout(context);
        this.price = price;
    }

    public View getNativeView() {
        return nativeView;
    }

    public double getPrice() {
        return price;
    }

    public void renderExpressNativeAd(final AdNativeInteractionListener listener) {
        nativeView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onNativeViewDisplayed(v);
                listener.onAdClosed(v);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        listener.onNativeViewRendered(nativeView);
    }
}
