// Plain stand-in for the DM (Domob) SDK (com.domob.sdk), which no registry serves: only the members this project calls.
package com.domob.sdk.common.config;

public class DMConfig {
    private PermissionConfig permission;

    public DMConfig setPermission(PermissionConfig permission) {
        this.permission = permission;
        return this;
    }
}
