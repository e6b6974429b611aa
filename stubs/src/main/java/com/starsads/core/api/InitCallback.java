// Plain stand-in for the ZC (Stars) SDK (com.starsads.core.api), which no registry serves: only the members this project calls.
package com.starsads.core.api;

import com.starsads.core.bean.StarsAdError;

public interface InitCallback {
    void onSuccess();

    void onFail(StarsAdError error);
}
