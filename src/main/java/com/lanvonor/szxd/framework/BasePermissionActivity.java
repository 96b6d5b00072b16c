/*
 * Runtime permission base: requestAppPermissions asks only for the missing permissions under one
 * request code, and onRequestPermissionsResult folds the reply into one boolean passed to
 * grantResult, which subclasses override.
 */
package com.lanvonor.szxd.framework;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions; the answer for all of them arrives in grantResult.
 */
public abstract class BasePermissionActivity extends FragmentActivity {
    /**
     * Only answers carrying this code lead to a grantResult call; other request codes go to super
     * alone.
     */
    private static final int PERMISSION_REQUEST = 124;

    /** Asks for the permissions not yet granted; when none is missing grantResult(true) runs at once. */
    protected void requestAppPermissions(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            grantResult(true);
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST);
        }
    }

    protected void grantResult(boolean grantStatus) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST) {
            // An empty result array, which the platform sends when the request is interrupted,
            // counts as not granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                // Every result must be granted: [GRANTED, DENIED] starts true because the array is
                // not empty, stays true, then becomes false.
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            grantResult(granted);
        }
    }
}
