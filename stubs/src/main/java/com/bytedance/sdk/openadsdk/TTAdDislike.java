// Plain stand-in for the CSJ SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// only the members this project calls.
package com.bytedance.sdk.openadsdk;

/** Holds the dislike (close) callback type. */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
