package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.lang.ref.WeakReference;

/**
 * Stand-in for SoulPermission, written for this app's callers. init(Application) must run first (the
 * app's APP.onCreate): it keeps the application for the checks and follows the top activity, on which
 * a headless fragment asks for what is missing. Listeners are called on the main thread.
 */
public final class SoulPermission {

    private static final SoulPermission INSTANCE = new SoulPermission();

    private Application mApp;
    private WeakReference<Activity> mTopActivity = new WeakReference<>(null);

    public static SoulPermission getInstance() {
        return INSTANCE;
    }

    /** Keeps app and tracks the activity last created or resumed, which must be a FragmentActivity. */
    public static void init(Application app) {
        INSTANCE.mApp = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                INSTANCE.mTopActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                INSTANCE.mTopActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (INSTANCE.mTopActivity.get() == activity) {
                    INSTANCE.mTopActivity = new WeakReference<>(null);
                }
            }
        });
    }

    /** onPermissionOk when held (asking first if needed), else onPermissionDenied. */
    public void checkAndRequestPermission(String permission, final CheckRequestPermissionListener listener) {
        checkAndRequestPermissions(Permissions.build(permission), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                listener.onPermissionOk(allPermissions[0]);
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                listener.onPermissionDenied(refusedPermissions[0]);
            }
        });
    }

    /**
     * onAllPermissionOk at once when all are held; otherwise asks for them on the top activity and
     * reports onAllPermissionOk or onPermissionDenied with the refused ones after the user replied.
     */
    public void checkAndRequestPermissions(Permissions permissions, CheckRequestPermissionsListener listener) {
        String[] names = permissions.getPermissionsString();
        Permission[] all = new Permission[names.length];
        for (int i = 0; i < names.length; i++) {
            if (ContextCompat.checkSelfPermission(mApp, names[i]) != PackageManager.PERMISSION_GRANTED) {
                PermissionFragment fragment = new PermissionFragment();
                ((FragmentActivity) mTopActivity.get()).getSupportFragmentManager().beginTransaction()
                        .add(fragment, null).commitNowAllowingStateLoss();
                fragment.request(names, listener);
                return;
            }
            all[i] = new Permission(names[i], true, false);
        }
        listener.onAllPermissionOk(all);
    }
}
