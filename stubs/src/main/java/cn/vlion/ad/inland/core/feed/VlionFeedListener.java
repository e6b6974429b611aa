// Plain stand-in for the RuiShi (Vlion) SDK (cn.vlion.ad.inland), which no registry serves: only the members this project calls.
package cn.vlion.ad.inland.core.feed;

import cn.vlion.ad.inland.core.config.VlionAdError;
import android.view.View;

public interface VlionFeedListener {
    void onAdLoadFailure(VlionAdError error);

    void onAdRenderFailure(VlionAdError error);

    void onAdShowFailure(VlionAdError error);

    void onAdLoadSuccess(double price);

    void onAdClick();

    void onAdExposure();

    void onAdRenderSuccess(View view);

    void onAdClose();
}
