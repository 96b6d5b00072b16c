/*
 * Obtains the system overlay (draw-over-other-apps) permission through a short-lived activity and
 * reports the outcome to a FloatCallback. requestFloatPermission stores a wrapper around the
 * caller's callback in the static field, then either reports success at once or starts this
 * activity. On API 23 and above, onCreate opens the overlay settings screen for this package, and
 * onActivityResult checks the permission again, reports the result and finishes.
 */
package com.lanvonor.szxd.z_new_szxd.ui.video.floatUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import app.client.main.feature.ui.video.floating.FloatCallback;
import app.client.main.feature.ui.video.floating.PermissionHelper;

public class FloatActivity extends Activity {

    /**
     * The callback is shared through a static field, so a second request replaces the callback of
     * any earlier request that is still pending.
     */
    public static FloatCallback callback;

    public static synchronized void requestFloatPermission(final Context context, final FloatCallback callback) {
        FloatActivity.callback = new FloatCallback() {

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onFail() {
                callback.onFail();
            }
        };

        if (PermissionHelper.hasPermission(context)) {
            callback.onSuccess();
        } else {
            // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
            // activity, such as an application or service context.
            Intent intent = new Intent(context, FloatActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }

    public final void requestOverlayPermission() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        // The package URI makes the settings screen open on this app's own entry.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The resultCode is not used; the permission is checked again directly, because the
        // settings screen is where the user changes it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionHelper.hasPermission(this)) {
                callback.onSuccess();
            } else {
                callback.onFail();
            }
        }
        // The activity finishes after every result, so it stays open only while the settings
        // screen is showing.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestOverlayPermission();
        }
    }
}
