// Plain stand-in for the SigMob SDK (com.sigmob.windad), which no registry serves: only the members this project calls.
package com.sigmob.windad;

public interface OnStartListener {
    void onStartFail(String error);

    void onStartSuccess();
}
