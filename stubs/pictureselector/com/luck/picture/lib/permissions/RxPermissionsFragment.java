package com.luck.picture.lib.permissions;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import io.reactivex.ObservableEmitter;

/**
 * Part of the RxPermissions stand-in (written for this app's callers): a headless fragment that asks
 * for runtime permissions, emits one Permission per answer and then removes itself.
 */
public class RxPermissionsFragment extends Fragment {

    private ObservableEmitter<Permission> mEmitter;

    void request(String[] permissions, ObservableEmitter<Permission> emitter) {
        mEmitter = emitter;
        requestPermissions(permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            mEmitter.onNext(new Permission(permissions[i], granted,
                    !granted && shouldShowRequestPermissionRationale(permissions[i])));
        }
        mEmitter.onComplete();
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
