// Stand-in for com.bankofbeijing.byjk.bankofbeijingpay.activity.MyPermissionActivity (Bank of Beijing pay SDK):
// asks for the permissions in the "KEY_PERMISSIONS_LIST" extra and returns RESULT_OK when all are granted.
package com.bankofbeijing.byjk.bankofbeijingpay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class MyPermissionActivity extends Activity {

    public static boolean isRequesting;

    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRequesting = true;
        String[] permissions = getIntent().getStringArrayExtra("KEY_PERMISSIONS_LIST");
        requestPermissions(permissions == null ? new String[0] : permissions, getIntent().getIntExtra("KEY_PERMISSIONS_REQUEST_CODE", 0));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        isRequesting = false;
        setResult(hasPermissions(this, permissions) ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
