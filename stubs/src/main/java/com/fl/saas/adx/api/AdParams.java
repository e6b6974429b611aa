// Plain stand-in for the FunLink SDK (com.fl.saas.adx.api), which no registry serves: only the members this project calls.
package com.fl.saas.adx.api;

public class AdParams {
    final String key;
    private final int expressWidth;

    private AdParams(Builder builder) {
        this.key = builder.key;
        this.expressWidth = builder.expressWidth;
    }

    public static class Builder {
        private final String key;
        private int expressWidth;

        public Builder(String key) {
            this.key = key;
        }

        public Builder setExpressWidth(int expressWidth) {
            this.expressWidth = expressWidth;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
