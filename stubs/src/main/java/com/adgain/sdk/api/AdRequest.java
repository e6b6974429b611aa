// Plain stand-in for the AdGain SDK (com.adgain.sdk), which no registry serves: only the members this project calls.
package com.adgain.sdk.api;

public class AdRequest {
    private String codeId;
    private int width;
    private int height;

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder setCodeId(String codeId) {
            request.codeId = codeId;
            return this;
        }

        public Builder setWidth(int width) {
            request.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            request.height = height;
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
