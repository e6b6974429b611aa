// Plain stand-in for the ZC (Stars) SDK (com.starsads.core.bean), which no registry serves: only the members this project calls.
package com.starsads.core.bean;

public class StarsAdError {
    private final int code;
    private final String msg;

    public StarsAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
