// Plain stand-in for the Kuaiyou SDK (com.kuaiyou.open.interfaces), which no registry serves: only the members this project calls.
package com.kuaiyou.open.interfaces;

import android.view.View;

public interface AdNativeInteractionListener {
    void onAdClosed(View view);

    void onNativeViewClicked(View view);

    void onNativeViewDisplayed(View view);

    void onNativeViewRendered(View view);
}
