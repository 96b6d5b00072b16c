/*
 * Base activity that sets up a single-fix location client and runs a runtime permission flow that
 * ends in the abstract onPermissionsChecked callback. onCreate configures the client and, on the
 * splash screen or when requestOnCreate is set, requests whichever requiredPermissions are
 * missing. A denied result shows a dialog that either asks the system again or opens the app's
 * settings screen. The return from settings re-checks pendingPermission through onActivityResult.
 * Glide requests are paused and resumed with the activity, and the location client is released on
 * destroy.
 */
package app.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.bytedance.applog.tracker.Tracker;
import com.lanvonor.szxd.z_new_szxd.splash.SplashActivity;

import androidx.core.app.ActivityCompat;
import app.config.AppConfig;
import androidx.core.content.PermissionChecker;
import app.run.RunUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class LocationPermissionActivity extends FragmentActivity {
    /**
     * Makes the denial dialog cancelable; it is set only for camera and microphone denials and is
     * never reset in this class.
     */
    public boolean showSettingsHint = false;
    public Context context = this;
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    public String pendingPermission;
    public String[] requiredPermissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public final String TAG = getClass().getSimpleName();
    /**
     * Read once in onCreate, so a subclass must set it earlier, such as in a field initializer.
     */
    public boolean requestOnCreate = false;

    public abstract void onPermissionsChecked(boolean noPermissionDenied);

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Every call resets the configuration to defaults, so resources resolve as if settings
        // such as font scale were at their defaults.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    public void requestMissingPermissions(String[] permissions) {
        List<String> permList = new ArrayList<>();
        for (String p : permissions) {
            // Only permissions not yet granted are collected.
            if (PermissionChecker.checkSelfPermission(this.context, p) != PermissionChecker.PERMISSION_GRANTED) {
                permList.add(p);
            }
        }
        // Example: with location granted and storage not, only storage is requested. With nothing
        // missing, including an empty input, onPermissionsChecked(true) is called at once with no
        // system dialog; otherwise the answer arrives in onRequestPermissionsResult.
        int nMissingPermissions = permList.size();
        if (nMissingPermissions > 0) {
            String[] missingPermissions = new String[nMissingPermissions];
            permList.toArray(missingPermissions);
            ActivityCompat.requestPermissions(this, missingPermissions, 124);
            return;
        }
        onPermissionsChecked(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check again the permission the user was sent to the settings screen for
        String permission = this.pendingPermission;
        // Runs for any activity result. If the permission is now granted the callback reports
        // true; otherwise the system request appears again.
        if (permission != null && !"".equals(permission)) {
            requestMissingPermissions(new String[]{this.pendingPermission});
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launcher intent on top of an existing task must not open a second instance
        if (!isTaskRoot()) {
            Intent i = getIntent();
            String action = i.getAction();
            if (i.hasCategory("android.intent.category.LAUNCHER") && "android.intent.action.MAIN".equals(action)) {
                finish();
                return;
            }
        }
        try {
            // The privacy consent calls come before the client is constructed. If construction
            // throws, locationClient stays null and the location option is not applied.
            AMapLocationClient.updatePrivacyShow(this, true, true);
            AMapLocationClient.updatePrivacyAgree(this, true);
            this.locationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The option is built even if the client failed: high accuracy, no cached fix, one fix per
        // start, and GPS not preferred.
        AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
        this.locationOption = aMapLocationClientOption;
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        this.locationOption.setLocationCacheEnable(false);
        this.locationOption.setOnceLocation(true);
        this.locationOption.setGpsFirst(false);
        if (this.locationClient != null) {
            this.locationClient.setLocationOption(this.locationOption);
        }
        RunUtils.init(getApplicationContext());
        Context context = this.context;
        // context is this activity, so this tests the runtime class. The splash screen always
        // resets AppConfig.splashState to 0 and requests permissions; other activities request
        // them only when requestOnCreate is true.
        if (context instanceof SplashActivity) {
            AppConfig.splashState = 0;
            requestMissingPermissions(this.requiredPermissions);
        } else if (this.requestOnCreate) {
            requestMissingPermissions(this.requiredPermissions);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when construction failed or when onCreate finished early for a duplicate launcher
        // intent.
        AMapLocationClient aMapLocationClient = this.locationClient;
        if (aMapLocationClient != null) {
            aMapLocationClient.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with resumeRequests in onResume, so image loads stop while the activity is
        // paused.
        com.bumptech.glide.Glide.with(this).pauseRequests();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        String text = "";
        // Permissions are checked in the order given. The first one still not granted gets a
        // dialog and the method returns, so at most one dialog appears per result and
        // onPermissionsChecked is not called in that case. Any requestCode takes this path.
        for (final String permission : permissions) {
            if (PermissionChecker.checkSelfPermission(this, permission) != 0) {
                int type;
                // The permission maps to a type and the type picks the message; unlisted
                // permissions get type -1 and a generic message.
                switch (permission) {
                    case "android.permission.ACCESS_FINE_LOCATION":
                        type = 0;
                        break;
                    case "android.permission.CAMERA":
                        type = 1;
                        break;
                    case "android.permission.WRITE_EXTERNAL_STORAGE":
                        type = 2;
                        break;
                    case "android.permission.RECORD_AUDIO":
                        type = 3;
                        break;
                    default:
                        type = -1;
                        break;
                }
                switch (type) {
                    case 0:
                        text = "晨风向您申请定位权限，以提供更加精准的跑步数据";
                        break;
                    case 1:
                        showSettingsHint = true;
                        text = "晨风向您申请拍照权限";
                        break;
                    case 2:
                        text = "晨风向您申请存储权限，以保存运动数据、个性化信息等数据";
                        break;
                    case 3:
                        showSettingsHint = true;
                        text = "晨风向您申请麦克风权限";
                        break;
                    default:
                        text = "晨风需要获取相应权限,为不影响正常使用，请允许相应权限";
                        break;
                }
                new AlertDialog.Builder(this).setTitle("权限请求").setMessage(text).setCancelable(showSettingsHint).setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Tracker.onClick(dialog, which);
                        // If the system will still show its prompt, the permission is requested
                        // again with the same code; otherwise the app's details screen in system
                        // settings is opened.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(LocationPermissionActivity.this, permission)) {
                            ActivityCompat.requestPermissions(LocationPermissionActivity.this, new String[]{permission}, requestCode);
                            return;
                        }
                        Uri packageURI = Uri.parse("package:" + LocationPermissionActivity.this.getPackageName());
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageURI);
                        // Without a matching settings activity, nothing happens after the click.
                        ResolveInfo info = LocationPermissionActivity.this.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        if (info != null) {
                            // The permission is remembered only while showSettingsHint is false,
                            // so only then does returning from settings re-check it.
                            if (!LocationPermissionActivity.this.showSettingsHint) {
                                LocationPermissionActivity.this.pendingPermission = permission;
                            }
                            LocationPermissionActivity.this.startActivityForResult(intent, requestCode);
                        }
                    }
                }).create().show();
                return;
            }
        }
        // Reached only when every returned permission is granted. An empty array, which the system
        // sends when the request is interrupted, reports false.
        onPermissionsChecked(permissions.length > 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.bumptech.glide.Glide.with(this).resumeRequests();
    }
}
