package com.qw.soul.permission.callbcak;

import com.qw.soul.permission.bean.Permission;

/**
 * Stand-in for SoulPermission's CheckRequestPermissionsListener, written for this app's callers: the
 * outcome of checking (and if needed requesting) several permissions.
 */
public interface CheckRequestPermissionsListener {

    void onAllPermissionOk(Permission[] allPermissions);

    /** The refused ones, in request order. */
    void onPermissionDenied(Permission[] refusedPermissions);
}
