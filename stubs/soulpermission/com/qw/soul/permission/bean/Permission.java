package com.qw.soul.permission.bean;

/**
 * Stand-in for SoulPermission's bean.Permission, written for this app's callers: the outcome for one
 * runtime permission.
 */
public class Permission {

    public final String permissionName;
    public final boolean granted;
    private final boolean shouldRationale;

    public Permission(String permissionName, boolean granted, boolean shouldRationale) {
        this.permissionName = permissionName;
        this.granted = granted;
        this.shouldRationale = shouldRationale;
    }

    /** True when refused but the system would still show its prompt again. */
    public boolean shouldRationale() {
        return shouldRationale;
    }
}
