// Plain stand-in for the CSJ SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// only the members this project calls.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD,
    PRELOAD
}
