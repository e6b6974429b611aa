// Plain stand-in for the FunLink SDK (com.fl.saas.adx.base.interfaces), which no registry serves: only the members this project calls.
package com.fl.saas.adx.base.interfaces;

public interface AdViewVideoCheckListener {
    void onVideoCheckReward(String message);
}
