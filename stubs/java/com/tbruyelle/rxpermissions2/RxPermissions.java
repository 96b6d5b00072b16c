// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (RxPermissions 0.9, the Activity form): as the
// library does, a permission already granted answers at once, and the others are asked of the system through
// a headless fragment whose onRequestPermissionsResult answers the waiting observers.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final RxPermissionsFragment mRxPermissionsFragment;

    public RxPermissions(Activity activity) {
        mRxPermissionsFragment = getRxPermissionsFragment(activity);
    }

    private RxPermissionsFragment getRxPermissionsFragment(Activity activity) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    /**
     * Emits true once when every permission is granted, false otherwise.
     */
    public Observable<Boolean> request(final String... permissions) {
        return requestImplementation(permissions)
                .buffer(permissions.length)
                .flatMap(results -> {
                    for (Permission p : results) {
                        if (!p.granted) {
                            return Observable.just(false);
                        }
                    }
                    return Observable.just(true);
                });
    }

    /**
     * Emits one Permission per permission asked for.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return requestImplementation(permissions);
    }

    public boolean isGranted(String permission) {
        return mRxPermissionsFragment.isGranted(permission);
    }

    /**
     * Unlike the library, there is no pre-Marshmallow shortcut where every permission counts as
     * granted, and no check for permissions revoked by policy, which the library answers at once
     * as denied without asking the system.
     */
    private Observable<Permission> requestImplementation(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        return Observable.defer(() -> {
            List<Observable<Permission>> list = new ArrayList<>(permissions.length);
            List<String> unrequestedPermissions = new ArrayList<>();
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    list.add(Observable.just(new Permission(permission, true, false)));
                    continue;
                }
                PublishSubject<Permission> subject = mRxPermissionsFragment.getSubjectByPermission(permission);
                if (subject == null) {
                    unrequestedPermissions.add(permission);
                    subject = PublishSubject.create();
                    mRxPermissionsFragment.setSubjectForPermission(permission, subject);
                }
                list.add(subject);
            }
            if (!unrequestedPermissions.isEmpty()) {
                mRxPermissionsFragment.requestPermissions(unrequestedPermissions.toArray(new String[0]));
            }
            return Observable.concat(Observable.fromIterable(list));
        });
    }
}
