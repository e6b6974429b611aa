// Plain stand-in for the MeiShu SDK (com.meishu.sdk), which no registry serves: only the members this project calls.
package com.meishu.sdk.core.ad;

public class MsAdSlot {
    private String pid;
    private int fetchCount;
    private int width;
    private int height;
    private boolean hideSkipBtn;
    private boolean autoRender;
    private boolean closeButtonVisible;
    private boolean videoAutoPlay;

    public String getPid() {
        return pid;
    }

    public static class Builder {
        private final MsAdSlot slot = new MsAdSlot();

        public Builder setPid(String pid) {
            slot.pid = pid;
            return this;
        }

        public Builder setFetchCount(int fetchCount) {
            slot.fetchCount = fetchCount;
            return this;
        }

        public Builder setWidth(int width) {
            slot.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            slot.height = height;
            return this;
        }

        public Builder setIsHideSkipBtn(boolean hideSkipBtn) {
            slot.hideSkipBtn = hideSkipBtn;
            return this;
        }

        public Builder setAutoRender(boolean autoRender) {
            slot.autoRender = autoRender;
            return this;
        }

        public Builder setCloseButtonVisible(boolean closeButtonVisible) {
            slot.closeButtonVisible = closeButtonVisible;
            return this;
        }

        public Builder setIsVideoAutoPlay(boolean videoAutoPlay) {
            slot.videoAutoPlay = videoAutoPlay;
            return this;
        }

        public MsAdSlot build() {
            return slot;
        }
    }
}
