package com.qw.soul.permission.bean;

/**
 * Stand-in for SoulPermission's bean.Permissions, written for this app's callers: the names of the
 * runtime permissions to check together.
 */
public class Permissions {

    private final String[] names;

    private Permissions(String[] names) {
        this.names = names;
    }

    public static Permissions build(String... names) {
        return new Permissions(names);
    }

    public String[] getPermissionsString() {
        return names;
    }
}
