// Plain stand-in for the RuiShi (Vlion) SDK (cn.vlion.ad.inland), which no registry serves: only the members this project calls.
package cn.vlion.ad.inland.core.banner;

import cn.vlion.ad.inland.core.config.VlionAdError;

public interface VlionBannerListener {
    void onAdLoadFailure(VlionAdError error);

    void onAdRenderFailure(VlionAdError error);

    void onAdShowFailure(VlionAdError error);

    void onAdLoadSuccess(double price);

    void onAdClick();

    void onAdExposure();

    void onAdRenderSuccess();

    void onAdClose();
}
