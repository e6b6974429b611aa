// Plain stand-in for the YouT SDK (com.alliance.ssp.ad), which no registry serves: only the members this project calls.
package com.alliance.ssp.ad.api.expressfeed;

import java.util.List;

public interface SAExpressFeedAdLoadListener {
    void onError(int errorCode, String message);

    void onExpressFeedAdLoad(List<SAExpressFeedAd> nativeFeedAdList);

    void onResourceLoad();
}
