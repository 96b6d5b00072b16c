/*
 * Runs the app settings screen: initView binds the rows and shows update status from AppConfig,
 * initListener registers the rows, and processClick routes each click to another screen, a share,
 * the heart-rate feature or the sign-out flow. Sign-out branches on whether the user has any bound
 * identifier and whether unsynced run records exist in Realm. It then offers deleting, uploading
 * or binding through bottom dialogs. Every delete path shows a loading dialog, wipes the default
 * Realm asynchronously and posts message 200 to mHandler, which closes the loader, opens
 * MainActivity then LoginActivity and finishes this screen. Static helpers measure and clear cache
 * directories.
 */
package com.lanvonor.szxd.aboveMine;

import com.synonor.account.activity.LoginActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.synonor.account.activity.AccountBindingActivity;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.RunDataBean;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.ShareSDKUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Map;

/**
 * Settings screen built on BaseTitleActivity, which supplies the title bar, findView, setOnClick
 * and the setContView/initView/initListener/initData hooks overridden below.
 */
public class SettingAppActivity extends BaseTitleActivity {

    /**
     * Log tag passed to every LogUtils call in this class, including those inside the Realm and
     * Volley callbacks.
     */
    private final String TAG = "SettingAppActivity";

    /**
     * Captured at field initialisation so the anonymous click listeners can hand this activity to
     * LoadingDialogUtils without qualifying this.
     */
    private Context mContext = SettingAppActivity.this;

    private RelativeLayout rl_account_binding;

    private RelativeLayout rl_message;

    private RelativeLayout rl_comment;

    private RelativeLayout rl_clear_cache;

    private RelativeLayout rl_about_app;

    private RelativeLayout rl_share_wecanrun;

    private TextView tv_sign_out;

    private TextView tv_checked_news_version;



    private AlertDialog alertDialog;

    private RelativeLayout rl_setting_run, rl_heart_rate;

    /**
     * UI-thread Realm opened in initView and closed in onDestroy. It is used only for the
     * unsynced-run query; each delete opens its own instance.
     */
    private Realm mRealm;

    /**
     * Created during field initialisation on the thread that builds the activity, so messages are
     * handled on that looper. Realm callbacks post 200 here on both success and error, so sign-out
     * always navigates away even if the wipe fails.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only what == 200 is acted on; any other message is ignored.
            if (msg.what == 200) {
                LoadingDialogUtils.closeLoadingDialog();
                //跳转到未登录首页
                Intent intent = new Intent(SettingAppActivity.this, MainActivity.class);
                startActivity(intent);

                // LoginActivity is started after MainActivity so it sits on top of the back stack,
                // and leaving login returns to the main screen; finish() then drops this settings
                // screen.
                Intent intent2 = new Intent(SettingAppActivity.this, LoginActivity.class);
                startActivity(intent2);
                finish();
            }
            return false;
        }
    });

    /**
     * Shared Volley queue from SApplication, assigned in initView and used only by invalidUser, so
     * invalidUser must not run before initView.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View setContView() {
        // Inflated with a null parent; the base class is expected to attach the returned view as
        // the screen content.
        return View.inflate(SettingAppActivity.this, R.layout.activity_setting_app, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        super.initView();
        // Opening the Realm here means the sign-out query in processClick relies on initView
        // having run first.
        mRealm = Realm.getDefaultInstance();

        requestQueue = SApplication.getRequestQueue();
        isShowBack(true);
        setTitle("软件设置");
        rl_account_binding = findView(R.id.rl_account_binding);
        rl_message = findView(R.id.rl_message);
        rl_comment = findView(R.id.rl_comment);
        rl_clear_cache = findView(R.id.rl_clear_cache);
        rl_about_app = findView(R.id.rl_about_app);
        rl_share_wecanrun = findView(R.id.rl_share_wecanrun);
        tv_checked_news_version = findView(R.id.tv_checked_news_version);
        rl_setting_run = findView(R.id.rl_setting_run);
        rl_heart_rate = findView(R.id.rl_heart_rate);
        tv_sign_out = findView(R.id.tv_sign_out);
        //检查版本更新
        if (AppConfig.UPDATE_APP_STATE == 0) {//已是最新版本
            tv_checked_news_version.setText("已是最新版本");
        } else {
            // Any non-zero UPDATE_APP_STATE counts as an update being available; with
            // LATEST_VERSION "2.3" the label reads 发现新版本2.3.
            tv_checked_news_version.setText("发现新版本" + AppConfig.LATEST_VERSION);
        }
    }

    @Override
    protected void initListener() {
        // Each of these nine views has a matching case in processClick's switch. rl_message and
        // rl_comment reach cases that only break.
        setOnClick(rl_account_binding);
        setOnClick(rl_message);
        setOnClick(rl_comment);
        setOnClick(rl_clear_cache);
        setOnClick(rl_about_app);
        setOnClick(rl_setting_run);
        setOnClick(rl_heart_rate);
        setOnClick(tv_sign_out);
        setOnClick(rl_share_wecanrun);
    }

    @Override
    public void processClick(View v) {
        // One Intent is shared by the navigating cases, and each one sets its own target class
        // before starting it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.rl_account_binding:
                intent.setClass(SettingAppActivity.this, AccountBindingActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_message:
                break;
            case R.id.rl_comment:
                break;
            case R.id.rl_clear_cache:
                intent.setClass(SettingAppActivity.this, LocalDataActivity.class);
                // LocalDataActivity is reached with FROM_KEY 1 from here and with FROM_KEY 3 from
                // the upload button in showAlertDialoag, so that value tells it which entry point
                // opened it.
                intent.putExtra(AppConfig.FROM_KEY, 1);
                intent.putExtra("title", "清理缓存");
                startActivity(intent);
                break;
            case R.id.rl_about_app:
                intent.setClass(SettingAppActivity.this, AboutAppActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_setting_run:
                intent.setClass(SettingAppActivity.this, SettingRunActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_heart_rate:
                // This goes through the static MainActivity instance, which must already exist
                // when this runs.
                MainActivity.instance.onClickRecommendItem("HeartRate", "");
                break;
            case R.id.rl_share_wecanrun:
                ShareSDKUtils.share(SettingAppActivity.this, "ShareWeCanRun", "", "推荐下载“数字心动”手机客户端"
                        , "推荐下载“数字心动”手机客户端，这里“人工智能帮助科学跑步和治愈抑郁焦虑”。"
                        , "/upload/image/Logo.png", 999);
                break;

            // Counts as bound when any of qq, weibo, weixin or phone is not the empty string.
            // Because "".equals(null) is false, a null field also counts as bound.
            case R.id.tv_sign_out:
                //退出登录
                if ((!"".equals(AppConfig.SELFINFO.getQq())) || (!"".equals(AppConfig.SELFINFO.getWeibo())) || (!"".equals(AppConfig.SELFINFO.getWeixin())) || (!"".equals(AppConfig.SELFINFO.getPhone()))) {
                    //绑定了
                    RealmResults<RunDataBean> iUnBinds = mRealm.where(RunDataBean.class)
                            .equalTo("runId", "")
                            .findAll();
                    if (iUnBinds != null && iUnBinds.size() > 0) {
                        showAlertDialoag();
                    } else {
                        // Plain confirm dialog, used for a bound user with no run rows whose runId
                        // is empty.
                        View myView = LayoutInflater.from(SettingAppActivity.this).inflate(R.layout.layout_dialog_normal, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(SettingAppActivity.this, R.style.base_bottom_dialog);
                        builder.setView(myView);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        int width = Utils.getDisplayWidth(SettingAppActivity.this);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // Dialog width is five sevenths of the display width using integer
                            // arithmetic, e.g. 1080 px gives 5400 / 7 = 771 px; height wraps
                            // content.
                            window.setLayout(width * 5 / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                        TextView tv_confirm = myView.findViewById(R.id.tv_dialog_normal_confirm);
                        TextView tv_cancel = myView.findViewById(R.id.tv_dialog_normal_cancel);
                        tv_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The loading dialog opened next stays up until mHandler receives
                                // message 200 from one of the Realm callbacks.
                                dialog.dismiss();
                                //删除跑步记录ok
                                LoadingDialogUtils.showLoadingDialog(mContext);
                                //删除相关数据
                                String diyBackgroundImageUri = SApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/mine_hpCircle_diy_background.jpg";
                                String diyPhotoImageUri = SApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/diy_photo.jpg";
                                // The two custom images in the app's external Pictures directory
                                // are removed before the database wipe; the boolean results of
                                // delete() are ignored.
                                File file = new File(diyBackgroundImageUri);
                                File file2 = new File(diyPhotoImageUri);
                                if (file.exists()) {
                                    file.delete();
                                }
                                if (file2.exists()) {
                                    file2.delete();
                                }
                                // A separate Realm instance backs the async transaction, and both
                                // callbacks close it. Realm delivers those callbacks on the
                                // calling thread, so close happens on the thread that opened it.
                                Realm realm = Realm.getDefaultInstance();
                                realm.executeTransactionAsync(new Realm.Transaction() {
                                    @Override
                                    public void execute(@NonNull Realm bgRealm) {
                                        // deleteAll removes objects of every model class in the
                                        // default Realm, not only run records.
                                        bgRealm.deleteAll();
                                    }
                                }, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        LogUtils.d(TAG, "realm.deleteAll--onSuccess:");
                                        realm.close();
                                        // Navigation is triggered from the callback, so the screen
                                        // changes only after the wipe has finished.
                                        mHandler.sendEmptyMessage(200);
                                    }
                                }, new Realm.Transaction.OnError() {
                                    @Override
                                    public void onError(@NonNull Throwable error) {
                                        LogUtils.d(TAG, "realm.deleteAll--onError:" + error.getMessage());
                                        realm.close();
                                        mHandler.sendEmptyMessage(200);
                                    }
                                });//执行异步事务

                            }
                        });
                        // Cancelling only closes the dialog; nothing is deleted and the user stays
                        // signed in.
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                } else {
                    //没有绑定
                    View myView = LayoutInflater.from(SettingAppActivity.this).inflate(R.layout.layout_dialog_sign_out_visitor, null);
                    // Visitor dialog for a user with no bound identifier: one button discards the
                    // account, the other goes to account binding.
                    AlertDialog.Builder builder = new AlertDialog.Builder(SettingAppActivity.this,R.style.base_bottom_dialog);
                    builder.setView(myView);
                     AlertDialog dialog = builder.create();
                    dialog.show();

                    int width = Utils.getDisplayWidth(this);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setLayout(width * 5 / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    TextView tv_delete_visitor = (TextView) myView.findViewById(R.id.tv_sign_out_delete_visitor);
                    TextView tv_upload_visitor = (TextView) myView.findViewById(R.id.tv_sign_out_upload_visitor);
                    tv_delete_visitor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            //注销用户，删除本地缓存数据，再跳转到未登录首页
                            LoadingDialogUtils.showLoadingDialog(mContext);
                            // The server request is only queued here and its outcome is only
                            // logged. The local wipe and navigation go ahead without waiting for
                            // the server.
                            invalidUser();
                            //删除相关数据
                            String diyBackgroundImageUri = SApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/mine_hpCircle_diy_background.jpg";
                            String diyPhotoImageUri = SApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/diy_photo.jpg";
                            File file = new File(diyBackgroundImageUri);
                            File file2 = new File(diyPhotoImageUri);
                            if (file.exists()) {
                                file.delete();
                            }
                            if (file2.exists()) {
                                file2.delete();
                            }
                            // The visitor path wipes Realm the same way as the bound path, so its
                            // callbacks also end in message 200.
                            Realm realm = Realm.getDefaultInstance();
                            realm.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(@NonNull Realm bgRealm) {
                                    bgRealm.deleteAll();
                                }
                            }, new Realm.Transaction.OnSuccess() {
                                @Override
                                public void onSuccess() {
                                    LogUtils.d(TAG, "realm.deleteAll--onSuccess:");
                                    realm.close();
                                    mHandler.sendEmptyMessage(200);
                                }
                            }, new Realm.Transaction.OnError() {
                                @Override
                                public void onError(@NonNull Throwable error) {
                                    LogUtils.d(TAG, "realm.deleteAll--onError:" + error.getMessage());
                                    realm.close();
                                    mHandler.sendEmptyMessage(200);
                                }
                            });//执行异步事务

                        }
                    });
                    tv_upload_visitor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Binding instead of deleting leaves this screen open underneath
                            // AccountBindingActivity, and nothing is cleared.
                            Intent intent = new Intent(SettingAppActivity.this,AccountBindingActivity.class);
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends a POST to BASE_URL + "/userModel/invalidUser" with form parameters from
     * Utils.getBaseParams. Success and failure are both just logged, with no retry and no effect
     * on the sign-out flow.
     */
    private void invalidUser() {
        UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/userModel/invalidUser", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "invalidUser--onResponse:" + response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                LogUtils.d(TAG, "invalidUser--onErrorResponse:" + volleyError.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = Utils.getBaseParams();
                LogUtils.d(TAG, "invalidUser--getParams:" + params);
                return params;
            }
        };
        // Volley runs the request off the main thread and delivers the listeners on the main
        // thread.
        requestQueue.add(request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair RESULT_OK and request code 10003 reacts here, by showing a
        // feedback-success toast; every other result is ignored.
        if (resultCode == Activity.RESULT_OK && 10003 == requestCode) {
            Utils.toastMessageLong(SettingAppActivity.this, "反馈成功");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView assigned mRealm.
        if (mRealm != null) {
            mRealm.close();
        }
    }

    /**
     * 展现需要操作的对话框
     */
    private void showAlertDialoag() {
        View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_dialog_sign_out, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.base_bottom_dialog);
        builder.setView(dialogView);
         AlertDialog dialog = builder.create();
        dialog.show();
        int width = Utils.getDisplayWidth(this);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width * 5 / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The dialog is sized to five sevenths of the screen width, like the other sign-out
        // dialogs.
        TextView tv_delete, tv_upload;
        tv_delete = (TextView) dialogView.findViewById(R.id.tv_sign_out_delete);
        tv_upload = (TextView) dialogView.findViewById(R.id.tv_sign_out_upload);
        // This delete path wipes the whole Realm but leaves the two custom image files in place,
        // unlike the confirm and visitor paths.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //删除跑步记录ok
                LoadingDialogUtils.showLoadingDialog(mContext);
                Realm realm = Realm.getDefaultInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm bgRealm) {
                        bgRealm.deleteAll();
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        LogUtils.d(TAG, "realm.deleteAll--onSuccess:");
                        realm.close();
                        mHandler.sendEmptyMessage(200);
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(@NonNull Throwable error) {
                        LogUtils.d(TAG, "realm.deleteAll--onError:" + error.getMessage());
                        realm.close();
                        mHandler.sendEmptyMessage(200);
                    }
                });//执行异步事务

            }
        });
        // Upload opens LocalDataActivity with FROM_KEY 3 and closes the dialog; the user stays
        // signed in and this screen remains on the stack.
        tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(SettingAppActivity.this, LocalDataActivity.class);
                intent.putExtra(AppConfig.FROM_KEY, 3);
                startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Adds up the internal files dir, the internal cache dir and the external cache dir. Any
     * positive total is formatted in MB, e.g. 3,145,728 bytes gives 3.00MB; a zero total returns
     * the literal 0KB.
     */
    private String cacheCount() {
        long cacheSize = 0;
        /**
         * 获取/data/data/packageName/file/下的缓存
         */
        File file1 = this.getFilesDir();
        File file2 = this.getCacheDir();
        cacheSize += getDirSize(file1);
        cacheSize += getDirSize(file2);

        /**
         * 外部存储上的缓存目录
         */
        if (isMethodsCompat(android.os.Build.VERSION_CODES.FROYO)) {
            // On the devices this check passes for, the external cache dir's path is logged before
            // its size is added.
            File externalCacheDir = this.getExternalCacheDir();
            LogUtils.d(TAG, "externalCacheDir.getPath():" + externalCacheDir.getPath());
            cacheSize += getDirSize(externalCacheDir);
        }
        return (cacheSize > 0) ? formatFileSize(cacheSize) : "0KB";
    }

    /**
     * Recursively totals the byte length of everything under dir. A null argument, a non-directory
     * or a listing that returns null all yield 0 for that level.
     */
    public static long getDirSize(File dir) {
        if (dir == null) {
            return 0;
        }
        if (!dir.isDirectory()) {
            return 0;
        }
        long dirSize = 0;
        File[] files = dir.listFiles();
        if (files == null) {
            return dirSize;
        }

        /**
         * 子文件夹本身的占用空间也计入
         */
        for (File file : files) {
            if (file.isFile()) {
                dirSize += file.length();
            } else if (file.isDirectory()) {
                // A subdirectory's own length() is added on top of its recursive contents, so
                // directory entries contribute their reported size as well.
                dirSize += file.length();
                dirSize += getDirSize(file); // 递归调用继续统计
            }
        }
        return dirSize;
    }

    /**
     * 判断当前设备的sdk版本是否不低于指定版本
     *
     * @param VersionCode
     * @return
     */
    public static boolean isMethodsCompat(int VersionCode) {
        int currentVersion = android.os.Build.VERSION.SDK_INT;
        return currentVersion >= VersionCode;
    }

    /**
     * 将字节为单位的大小转换成以MB为单位的字符串
     *
     * @param size
     * @return
     */
    public static String formatFileSize(long size) {
        // Always reports megabytes with two decimals, e.g. 1,572,864 bytes is 1.5 MB and prints
        // 1.50MB, and 500,000 bytes is about 0.4768 MB and prints 0.48MB.
        DecimalFormat df = new DecimalFormat("#0.00");
        // 1MB = 1024*1024 = 1048576B
        return df.format(size / 1048576.0) + "MB";
    }

    /**
     * Deletes the two WebView database files, then sweeps the internal files, internal cache and
     * external cache directories. Each sweep receives the current time, so every file last
     * modified before the sweep is removed.
     */
    private void clearAppCacheStart() {

        /**
         * 删除webview的数据库文件
         */
        deleteDatabase("webview.db");
        deleteDatabase("webviewCache.db");

        // data/data/com.lanvonor.szxd/files
        clearCacheFolder(getFilesDir(), System.currentTimeMillis());

        // data/data/com.lanvonor.szxd/cache
        clearCacheFolder(getCacheDir(), System.currentTimeMillis());
        /**
         * 这个目录是代表/mnt/sdcard/android/data/packageName/cache/目录
         */
        if (isMethodsCompat(android.os.Build.VERSION_CODES.FROYO)) {// android2.2开始
            clearCacheFolder(getExternalCacheDir(), System.currentTimeMillis());
        }
    }

    /**
     * 递归删除目录下修改时间早于curTime的文件，返回删除的文件数
     *
     * @param dir
     * @param curTime
     * @return
     */
    private int clearCacheFolder(File dir, long curTime) {
        // Returns how many entries were deleted. If listFiles returns null, the resulting
        // exception is caught and the count reached so far is returned.
        int deletedFiles = 0;
        if (dir != null && dir.isDirectory()) {
            try {
                for (File child : dir.listFiles()) {
                    if (child.isDirectory()) {
                        // Children are cleared before their directory is tested, so a directory
                        // emptied by the recursion can then be deleted itself. File.delete fails
                        // on a non-empty directory, which is then not counted.
                        deletedFiles += clearCacheFolder(child, curTime);
                    }
                    // curTime is fixed by the caller before the sweep starts, so files written
                    // while the sweep runs have a later timestamp and survive.
                    if (child.lastModified() < curTime) {
                        if (child.delete()) {
                            deletedFiles++;
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deletedFiles;
    }

}
