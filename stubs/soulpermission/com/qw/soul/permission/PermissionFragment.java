package com.qw.soul.permission;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the SoulPermission stand-in (written for this app's callers): a headless fragment that asks
 * for runtime permissions, reports the outcome to the listener and then removes itself.
 */
public class PermissionFragment extends Fragment {

    private String[] mNames;
    private CheckRequestPermissionsListener mListener;

    void request(String[] names, CheckRequestPermissionsListener listener) {
        mNames = names;
        mListener = listener;
        requestPermissions(names, 1);
    }

    /** A name is held when granted now or already before; a cancelled request counts as refused. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        List<String> grantedNow = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantedNow.add(permissions[i]);
            }
        }
        Permission[] all = new Permission[mNames.length];
        List<Permission> refused = new ArrayList<>();
        for (int i = 0; i < mNames.length; i++) {
            boolean granted = grantedNow.contains(mNames[i])
                    || ContextCompat.checkSelfPermission(getContext(), mNames[i]) == PackageManager.PERMISSION_GRANTED;
            all[i] = new Permission(mNames[i], granted, !granted && shouldShowRequestPermissionRationale(mNames[i]));
            if (!granted) {
                refused.add(all[i]);
            }
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (refused.isEmpty()) {
            mListener.onAllPermissionOk(all);
        } else {
            mListener.onPermissionDenied(refused.toArray(new Permission[0]));
        }
    }
}
