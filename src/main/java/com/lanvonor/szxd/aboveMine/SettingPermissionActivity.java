/*
 * Shows a screen that helps the user keep the app running in the background. It reports whether
 * the app is exempt from battery optimization, lets the user request that exemption, and tries to
 * open the phone maker's own power or auto-start manager. initView looks up the rows and calls
 * showPhonePermissionSetting, which hides rows by SDK level and manufacturer and fills the status
 * label from the live PowerManager check and a stored preference flag. Clicks go through
 * processClick, and the exemption request comes back through onActivityResult under
 * REQUEST_IGNORE_BATTERY_CODE, which updates the label and the flag. One row asks the server for a
 * tutorial article and opens it.
 */
package com.lanvonor.szxd.aboveMine;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.aboveFind.NewsActivity;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.RecommendBean;
import com.lanvonor.szxd.bean.RecommendInfoModelBean;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.OpenPowerPermissionUtils;
import com.lanvonor.szxd.utils.SPUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.BaseBottomDialog;
import com.google.gson.Gson;

import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingPermissionActivity extends BaseTitleActivity {
    private final String TAG = SettingPermissionActivity.class.getSimpleName();
    private Context context = this;
    /**
     * Request code shared by gotoSettingIgnoringBatteryOptimizations and onActivityResult; both
     * must use this same value or the result is never matched.
     */
    private static final int REQUEST_IGNORE_BATTERY_CODE = 1001;
    private RelativeLayout rl_permission_doze_setting, rl_tv_setting_doze, rl_setting_permission_tosetting, rl_setting_permission_tosetting_startbyself, rl_tv_setting_permission_tosetting_startbyself, rl_tv_setting_permission_tosetting, rl_custtom_service;
    private TextView tv_permission_doze_setting, tv_setting_permission_img_article;
    /**
     * Read once when the activity object is constructed; both manufacturer switches compare it
     * against exact, case-sensitive strings, so any other spelling falls to their default
     * branches.
     */
    private String phoneSystem = OpenPowerPermissionUtils.getPhoneManufacturer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_setting_permission, null);
    }

    @Override
    protected void initView() {
        super.initView();
        isShowBack(true);
        setTitle("防闪退设置");
        rl_permission_doze_setting = (RelativeLayout) findView(R.id.rl_permission_doze_setting);
        rl_tv_setting_doze = (RelativeLayout) findView(R.id.rl_tv_setting_doze);
        rl_setting_permission_tosetting = (RelativeLayout) findView(R.id.rl_setting_permission_tosetting);
        tv_permission_doze_setting = (TextView) findView(R.id.tv_permission_doze_setting);
        rl_setting_permission_tosetting_startbyself = (RelativeLayout) findView(R.id.rl_setting_permission_tosetting_startbyself);
        rl_tv_setting_permission_tosetting_startbyself = (RelativeLayout) findView(R.id.rl_tv_setting_permission_tosetting_startbyself);
        rl_tv_setting_permission_tosetting = (RelativeLayout) findView(R.id.rl_tv_setting_permission_tosetting);
        tv_setting_permission_img_article = (TextView) findView(R.id.tv_setting_permission_img_article);
        rl_custtom_service = (RelativeLayout) findView(R.id.rl_custtom_service);
        // Must run after every findView call above, because it dereferences the looked-up fields;
        // called earlier, those fields would still be null.
        showPhonePermissionSetting();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Only these five views get click handling; the rl_tv_* rows are display-only and are just
        // hidden or left visible by showPhonePermissionSetting.
        setOnClick(rl_permission_doze_setting);
        setOnClick(rl_setting_permission_tosetting);
        setOnClick(rl_setting_permission_tosetting_startbyself);
        setOnClick(tv_setting_permission_img_article);
        setOnClick(rl_custtom_service);
    }

    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            case R.id.rl_metronome_set:
                startActivityForResult(new Intent(this, SettingMetronomeActivity.class), 12333);
                break;
            case R.id.rl_permission_doze_setting:
                // The label text doubles as state: once it reads "已开启" a tap does nothing, so the
                // system request dialog opens only while the exemption is not recorded.
                if (!tv_permission_doze_setting.getText().toString().equals("已开启")) {
                    gotoSettingIgnoringBatteryOptimizations();
                }
                break;
            case R.id.rl_setting_permission_tosetting:
                try {
                    // Any exception, whether thrown while building the intent or because no
                    // activity matches it on this device, ends in the manual-setup toast instead
                    // of a crash.
                    startActivity(OpenPowerPermissionUtils.intentSettings());
                } catch (Exception e) {
                    //跳转异常
                    Utils.toastMessage(Utils.getContext(), "该机型暂不支持跳转，请您依照图文教程手动设置");
                }
                break;
            // Tries manufacturer-specific screens chosen by the same manufacturer string that
            // showPhonePermissionSetting uses; each nested catch moves to the next candidate, and
            // only the innermost one shows the manual-setup toast. Manufacturers not listed reach
            // the default branch, so the tap does nothing.
            case R.id.rl_setting_permission_tosetting_startbyself:
                //华为、小米、OPPO、vivo、魅族、三星、锤子
                switch (OpenPowerPermissionUtils.getPhoneManufacturer()) {
                    case "HUAWEI":
                        try {//华为
                            // 方式一
                            startActivity(OpenPowerPermissionUtils.intentSettings());
                        } catch (Exception e) {
                            try {//方式二：启动管理页
                                ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.bootstart.BootStartActivity");
                                Intent intent = new Intent();
                                // The explicit component points into another app's package; if
                                // that activity is missing or not exported, startActivity throws
                                // ActivityNotFoundException or SecurityException, which sends
                                // control to the catch.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setComponent(comp);
                                startActivity(intent);
                            } catch (Exception e2) {
                                // 抛出异常就提示手动设置
                                Utils.toastMessage(Utils.getContext(), "该机型暂不支持跳转，请您依照图文教程手动设置");
                            }
                        }
                        break;
                    case "Xiaomi":
                        try {//MIUI
                            //自启动管理
                            ComponentName comp = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                            Intent intent = new Intent();
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(comp);
                            startActivity(intent);
                        } catch (Exception e) {
                            // 抛出异常就提示手动设置
                            Utils.toastMessage(Utils.getContext(), "该机型暂不支持跳转，请您依照图文教程手动设置");
                        }
                        break;
                    case "OPPO":
                        try {
                            // getLaunchIntentForPackage returns null when the package is not
                            // installed or has no launch entry, and starting with that fails; the
                            // catch then tries the next package name, four in all for this branch.
                            Intent intent = getPackageManager().getLaunchIntentForPackage("com.coloros.phonemanager");//oppo
                            startActivity(intent);
                        } catch (Exception e) {
                            try {
                                Intent intent = getPackageManager().getLaunchIntentForPackage("com.oppo.safe");//oppo
                                startActivity(intent);
                            } catch (Exception e1) {
                                try {
                                    Intent intent = getPackageManager().getLaunchIntentForPackage("com.coloros.oppoguardelf");//oppo
                                    startActivity(intent);
                                } catch (Exception e2) {
                                    try {
                                        Intent intent = getPackageManager().getLaunchIntentForPackage("com.coloros.safecenter");
                                        startActivity(intent);
                                    } catch (Exception e3) {
                                        Utils.toastMessage(Utils.getContext(), "该机型暂不支持跳转，请您依照图文教程手动设置");
                                    }
                                }
                            }
                        }
                        break;
                    case "smartisan":
                        try {
                            Intent intent = getPackageManager().getLaunchIntentForPackage("com.smartisanos.security");//smartisan
                            startActivity(intent);
                        } catch (Exception e) {
                            Utils.toastMessage(Utils.getContext(), "该机型暂不支持跳转，请您依照图文教程手动设置");
                        }
                        break;
                    case "vivo":
                        // The component intent is built outside the try, so only startActivity can
                        // fail here; that failure falls back to a launch intent for a second
                        // package.
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity"));
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                            try {
                                Intent intent1 = getPackageManager().getLaunchIntentForPackage("com.iqoo.secure");//vivo
                                startActivity(intent1);
                            } catch (Exception e1) {
                                Utils.toastMessage(Utils.getContext(), "该机型暂不支持跳转，请您依照图文教程手动设置");
                            }
                        }
                        break;
                    case "Meizu":
                        try {
                            Intent intent4 = getPackageManager().getLaunchIntentForPackage("com.meizu.safe");//魅族
                            startActivity(intent4);
                        } catch (Exception e) {
                            Utils.toastMessage(Utils.getContext(), "该机型暂不支持跳转，请您依照图文教程手动设置");
                        }
                        break;
                    case "samsung":
                        try {
                            Intent intent5 = getPackageManager().getLaunchIntentForPackage("com.samsung.android.sm_cn");//三星
                            startActivity(intent5);
                        } catch (Exception e) {
                            try {
                                Intent intent6 = getPackageManager().getLaunchIntentForPackage("com.samsung.android.sm");//三星
                                startActivity(intent6);
                            } catch (Exception e1) {
                                Utils.toastMessage(Utils.getContext(), "该机型暂不支持跳转，请您依照图文教程手动设置");
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_setting_permission_img_article:
                showAndroidSetting();
                break;
            case R.id.rl_custtom_service:
                // Bottom dialog with a title and a cancel button; only the confirm option acts, by
                // opening the dialer.
                new BaseBottomDialog.Builder(context)
                        .setTitle("联系电话客服(节假日及周末除外 09:00~18:00)", 0xff666666)
                        .setCancelText("取消", 0xff3a8aff)
                        .addOption("确定", 0xffff0000, new BaseBottomDialog.OnOptionClickListener() {
                            @Override
                            public void onOptionClick() {
                                // ACTION_DIAL only fills the number into the dialer, so no
                                // CALL_PHONE permission is needed and the user still has to place
                                // the call.
                                Intent phoneIntent = new Intent("android.intent.action.DIAL");
                                phoneIntent.setData(Uri.parse("tel:" + "010-55501234"));
                                startActivity(phoneIntent);
                            }
                        })
                        .create()
                        .show();
                break;
            default:
                break;
        }
    }

    public void showPhonePermissionSetting() {
        // The check includes API 23 itself, so on Android 6.0 the doze rows are hidden even though
        // the exemption check and request below work from API 23 upward.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {//Android6.0及以下不显示
            rl_permission_doze_setting.setVisibility(View.GONE);
            rl_tv_setting_doze.setVisibility(View.GONE);
        }
        // Syncs the stored flag from the live system state; this class writes the flag only as
        // true, so a later loss of the exemption is not written back here.
        if (isIgnoringBatteryOptimizations()) {
            SPUtils.put(this, "sp_doze_mode", true);
        }
        // SPUtils.get returns an Object, hence the cast; the default false makes a first run with
        // nothing stored read as not enabled, and requireNonNull throws if get returns null.
        if ((Boolean) Objects.requireNonNull(SPUtils.get(this, "sp_doze_mode", false))) {
            tv_permission_doze_setting.setText("已开启");
        } else {
            tv_permission_doze_setting.setText("未开启");
        }
        // Local code used only by the next switch; it stays -1 for any manufacturer not listed in
        // the first switch.
        int phoneSystemCode = -1;
        switch (phoneSystem) {
            case "HUAWEI":
                phoneSystemCode = 1;
                break;
            case "Xiaomi":
                phoneSystemCode = 0;
                break;
            case "OPPO":
                phoneSystemCode = 3;
                break;
            case "smartisan":
                phoneSystemCode = 2;
                break;
            case "vivo":
                phoneSystemCode = 5;
                break;
            case "Meizu":
                phoneSystemCode = 4;
                break;
            default:
                break;
        }
        // Example: a manufacturer mapped to 3 hides both self-start rows; codes 1 and 2 hide the
        // generic power-settings rows instead; codes 0, 4, 5 and -1 leave every row visible.
        switch (phoneSystemCode) {
            case 0://小米
                break;
            case 1://华为
            case 2://锤子
                rl_setting_permission_tosetting.setVisibility(View.GONE);
                rl_tv_setting_permission_tosetting.setVisibility(View.GONE);
                break;
            case 3://OPPO
                rl_setting_permission_tosetting_startbyself.setVisibility(View.GONE);
                rl_tv_setting_permission_tosetting_startbyself.setVisibility(View.GONE);
                break;
            case 4://魅族
                break;
            case 5://vivo
                break;
            default:
                break;
        }
    }

    /**
     * Returns false below API 23, where PowerManager.isIgnoringBatteryOptimizations does not
     * exist, so older devices always read as not exempt.
     */
    private boolean isIgnoringBatteryOptimizations() {
        boolean isIgnoring = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }
        return isIgnoring;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request screen's result decides the label: OK records the exemption in both the
        // label and the preference, while CANCELED only resets the label and leaves a stored true
        // flag in place. Results for other request codes are passed to super and otherwise ignored
        // here.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IGNORE_BATTERY_CODE) {
                tv_permission_doze_setting.setText("已开启");
                SPUtils.put(this, "sp_doze_mode", true);
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (requestCode == REQUEST_IGNORE_BATTERY_CODE) {
                tv_permission_doze_setting.setText("未开启");
            }
        }
    }

    @SuppressLint("BatteryLife")
    private void gotoSettingIgnoringBatteryOptimizations() {
        // ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS exists only from API 23, so below that level
        // a tap is silently ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Intent intent = new Intent();
                String packageName = getPackageName();
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                // Started for a result so that onActivityResult can update the label; if no
                // activity handles the intent, the exception is only printed and the label stays
                // unchanged.
                startActivityForResult(intent, REQUEST_IGNORE_BATTERY_CODE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showAndroidSetting() {
        // POSTs the base parameters to the settings-article endpoint through the shared Volley
        // queue; Volley delivers both callbacks on the main thread, so they can start activities
        // and show toasts directly.
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/diary/getAndroidSetting", new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "showAndroidSetting--onResponse:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Expects a JSON object with a boolean success field and, when it is true, a
                    // value object shaped like RecommendBean; a missing success field reads as
                    // false and takes the else branch.
                    if (jsonObject.optBoolean("success")) {
                        JSONObject value = jsonObject.optJSONObject("value");
                        RecommendBean recommendBean = new Gson().fromJson(String.valueOf(value), RecommendBean.class);
                        // An empty list means there is no article to show, so the tap has no
                        // visible effect; otherwise only the first info model is used.
                        if (recommendBean.getInfoModels().size() > 0) {
                            RecommendInfoModelBean infoModel = recommendBean.getInfoModels().get(0);
                            Intent intent = new Intent(SettingPermissionActivity.this, NewsActivity.class);
                            // NewsActivity receives the article's action and id under the
                            // AppConfig keys.
                            intent.putExtra(AppConfig.ACTION_KEY, infoModel.getAction());
                            intent.putExtra(AppConfig.ID_KEY, infoModel.getId());
                            startActivity(intent);
                        }
                    } else {
                        // When success is false, the message text from the server is shown as
                        // given.
                        LogUtils.d(TAG, "showAndroidSetting--success false");
                        String message = jsonObject.optString("message");
                        Utils.toastMessage(SettingPermissionActivity.this, message);
                    }
                } catch (JSONException e) {
                    // Only a body that is not valid JSON lands here; fields missing from valid
                    // JSON are absorbed by the opt* defaults above.
                    e.printStackTrace();
                    LogUtils.d(TAG, "showAndroidSetting--JSONException:" + e.getMessage());
                    Utils.toastMessage(SettingPermissionActivity.this, "数据错误");
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures, timeouts and error HTTP statuses all arrive here as a
                // VolleyError and produce the same toast.
                LogUtils.d(TAG, "showAndroidSetting--error:" + error.toString());
                Utils.toastMessage(SettingPermissionActivity.this, "当前网络不给力，请稍后再试");
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // getParams supplies the form body for the POST; the map comes from
                // Utils.getBaseParams and is logged before it is sent.
                Map<String, String> stringRequest = Utils.getBaseParams();
                LogUtils.d(TAG, "showAndroidSetting--stringRequest:" + stringRequest.toString());
                return stringRequest;
            }
        };
        // Adding the request to the application-wide queue runs it asynchronously; the method
        // returns at once, so repeated taps each send a new request.
        SApplication.getRequestQueue().add(stringRequest);
    }
}
