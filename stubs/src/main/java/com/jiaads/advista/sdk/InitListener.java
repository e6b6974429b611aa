// Plain stand-in for the JiaTou (Advista) SDK (com.jiaads.advista), which no registry serves: only the members this project calls.
package com.jiaads.advista.sdk;

public interface InitListener {
    void onInitSuccess();

    void onInitFailed(int code, String msg);
}
