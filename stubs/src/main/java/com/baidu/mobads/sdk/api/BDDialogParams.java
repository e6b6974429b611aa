// Plain stand-in for the Baidu SDK (com.baidu.mobads.sdk.api), which no registry serves: only the members this project calls.
package com.baidu.mobads.sdk.api;

public class BDDialogParams {
    public static final class Builder {
        private int dlDialogType;
        private int dlDialogAnimStyle;

        public Builder setDlDialogType(int type) {
            dlDialogType = type;
            return this;
        }

        public Builder setDlDialogAnimStyle(int style) {
            dlDialogAnimStyle = style;
            return this;
        }

        public BDDialogParams build() {
            return new BDDialogParams(dlDialogType, dlDialogAnimStyle);
        }
    }

    public final int dlDialogType;
    public final int dlDialogAnimStyle;

    BDDialogParams(int dlDialogType, int dlDialogAnimStyle) {
        this.dlDialogType = dlDialogType;
        this.dlDialogAnimStyle = dlDialogAnimStyle;
    }
}
