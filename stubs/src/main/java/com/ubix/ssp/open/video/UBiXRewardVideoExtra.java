// Plain stand-in for the TianXuan (UBiX) SDK (com.ubix.ssp), which no registry serves: only the members this project calls.
package com.ubix.ssp.open.video;

public class UBiXRewardVideoExtra {
    public String extra;
    public String userId;
}
