package com.luck.picture.lib.permissions;

/**
 * Stand-in for PictureSelector 2.2's permissions.Permission, written for this app's callers: the
 * outcome for one runtime permission.
 */
public class Permission {

    public final String name;
    public final boolean granted;
    /** True when refused but the system would still show its prompt again. */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
