// Plain stand-in for the JiaTou (Advista) SDK (com.jiaads.advista), which no registry serves: only the members this project calls.
package com.jiaads.advista.mob.ad.listener;

/** What a reward video reports besides the events of every ad. */
public interface RewardVideoAdListener extends AdListener {
    void onRewardVerify();

    void onVideoComplete();
}
