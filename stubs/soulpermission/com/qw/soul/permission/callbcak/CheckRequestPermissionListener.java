package com.qw.soul.permission.callbcak;

import com.qw.soul.permission.bean.Permission;

/**
 * Stand-in for SoulPermission's CheckRequestPermissionListener, written for this app's callers: the
 * outcome of checking (and if needed requesting) one permission.
 */
public interface CheckRequestPermissionListener {

    void onPermissionOk(Permission permission);

    void onPermissionDenied(Permission permission);
}
