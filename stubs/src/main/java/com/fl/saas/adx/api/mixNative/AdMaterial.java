// Plain stand-in for the FunLink SDK (com.fl.saas.adx.api.mixNative), which no registry serves: only the members this project calls.
package com.fl.saas.adx.api.mixNative;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

/** What a native ad carries; the stand-in's ads are templates with only a media view. */
public class AdMaterial {
    private final View adMediaView;
    private String title;
    private String description;
    private String callToAction;
    private int adType;
    private String mainImageUrl;
    private List<String> imageUrlList;
    private Bitmap adLogo;
    private String adLogoUrl;

    AdMaterial(View adMediaView) {
        this.adMediaView = adMediaView;
    }

    public View getAdMediaView() {
        return adMediaView;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public int getAdType() {
        return adType;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public Bitmap getAdLogo() {
        return adLogo;
    }

    public String getAdLogoUrl() {
        return adLogoUrl;
    }
}
