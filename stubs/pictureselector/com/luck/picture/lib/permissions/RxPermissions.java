package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Stand-in for PictureSelector 2.2's RxPermissions, written for this app's callers. On subscribe it
 * emits the held permissions at once and asks for the others through a headless fragment on the
 * activity (which must be a FragmentActivity), emitting their answers when the user has replied.
 */
public class RxPermissions {

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /** One Permission per name, then completes. Subscribe on the main thread. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(ObservableEmitter<Permission> emitter) {
                List<String> missing = new ArrayList<>();
                for (String name : permissions) {
                    if (ContextCompat.checkSelfPermission(mActivity, name) == PackageManager.PERMISSION_GRANTED) {
                        emitter.onNext(new Permission(name, true, false));
                    } else {
                        missing.add(name);
                    }
                }
                if (missing.isEmpty()) {
                    emitter.onComplete();
                    return;
                }
                RxPermissionsFragment fragment = new RxPermissionsFragment();
                ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction()
                        .add(fragment, null).commitNowAllowingStateLoss();
                fragment.request(missing.toArray(new String[0]), emitter);
            }
        });
    }
}
