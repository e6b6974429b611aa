// Plain stand-in for the DM (Domob) SDK (com.domob.sdk), which no registry serves: only the members this project calls.
package com.domob.sdk.common.config;

public class DMAdConfig {
    private String requestId;
    private float templateViewWidth;
    private float templateViewHeight;
    private String codeId;
    private boolean closeVideoSound;
    private int rewardTime;
    private String thirdUserId;
    private String extraData;

    public DMAdConfig setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public DMAdConfig setTemplateViewSize(float width, float height) {
        this.templateViewWidth = width;
        this.templateViewHeight = height;
        return this;
    }

    public DMAdConfig setCodeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public String getCodeId() {
        return codeId;
    }

    public DMAdConfig setCloseVideoSound(boolean closeVideoSound) {
        this.closeVideoSound = closeVideoSound;
        return this;
    }

    public DMAdConfig setRewardTime(int rewardTime) {
        this.rewardTime = rewardTime;
        return this;
    }

    public DMAdConfig setThirdUserId(String thirdUserId) {
        this.thirdUserId = thirdUserId;
        return this;
    }

    public DMAdConfig setExtraData(String extraData) {
        this.extraData = extraData;
        return this;
    }
}
