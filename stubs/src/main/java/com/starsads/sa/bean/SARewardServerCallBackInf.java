// Plain stand-in for the ZC (Stars) SDK (com.starsads.sa.bean), which no registry serves: only the members this project calls.
package com.starsads.sa.bean;

/** What the network's reward server reports; the stand-in never sends one. */
public class SARewardServerCallBackInf {
}
