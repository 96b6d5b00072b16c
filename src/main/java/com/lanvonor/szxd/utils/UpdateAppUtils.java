/*
 * Checks whether a newer build is configured, shows an update dialog, downloads the APK through
 * the system DownloadManager and hands the file to the package installer. autoUpdateApp and
 * checkUpdateApp read the static update state in AppConfig. The confirm button reuses a finished
 * download whose version code is higher than the installed one, and otherwise enqueues a new
 * download. The download id is kept in SPUtils under sp_downloadApkId. A ContentObserver on the
 * downloads provider wakes a Handler that redraws the progress bar and installs on success, after
 * the file's package name and signatures are matched against the running app.
 */
package com.lanvonor.szxd.utils;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.FileProvider;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.AppConfig;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.HashSet;

@SuppressLint("SetTextI18n")
public class UpdateAppUtils {

    private final String TAG = getClass().getSimpleName();
    private Context mContext;
    private DownloadManager downloadManager;
    /**
     * Target file name inside the app's external Downloads directory; every enqueued request uses
     * this same name.
     */
    private final String apkName = "keepRunning.apk";
    private AlertDialog updateDialog;
    /**
     * Full pixel width of the progress bar, measured after the dialog's first layout. It stays 0
     * until then, so any progress computed earlier is 0 and the bar is left untouched.
     */
    private int layoutWidth = 0;

    /**
     * Id of the current DownloadManager task. It is reloaded from preferences before each check
     * and overwritten on enqueue. The Handler, installApp and removeDownloadInfo all read it, so
     * it must hold the right id before they run.
     */
    private long downloadApkId;

    /**
     * These views are bound by showUpdateInfoDialog and stay null until it has run; the progress
     * Handler assumes the dialog has already been built.
     */
    private ConstraintLayout cl_update_layout;
    private TextView tv_update_title;
    private Group group_cancel_btn;
    private Group group_confirm_btn;
    private TextView tv_update_progress;

    /**
     * Values compared against AppConfig.UPDATE_APP_STATE by autoUpdateApp, checkUpdateApp and the
     * dialog code.
     */
    public static final int UPDATE_NULL = 0;//无新版本
    public static final int UPDATE_NECESSARY = 1;//强制更新
    public static final int UPDATE_PROMPT = 2;//大版本更新，提示更新
    public static final int UPDATE_NOT_PROMPT = 3;//小版本更新，忽略提示

    public UpdateAppUtils(Context mContext) {
        this.mContext = mContext;
        // On a freshly constructed instance the field is still null, so the manager is fetched
        // here on every construction.
        if (downloadManager == null) {
            LogUtils.d(TAG, "UpdateAppUtils--新建downloadManager");
            //获取下载管理器
            downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        }
    }

    /*
     * APP更新
     */
    public void autoUpdateApp() {
        // Runs before the ignore check, so a stale finished download that is not newer than the
        // installed app is deleted even when no dialog will be shown.
        removeDownloadApk();
        //获取已忽略的版本号
        String sp_ignoreVersion = (String) SPUtils.get(mContext, "sp_ignore_appVersion", "");
        //忽略该版本更新
        if (!"".equals(sp_ignoreVersion) && AppConfig.LATEST_VERSION.equals(sp_ignoreVersion)) {
            if (AppConfig.UPDATE_APP_STATE != UPDATE_NECESSARY){
                LogUtils.d(TAG, AppConfig.LATEST_VERSION + "该版本已被忽略更新");
                return;
            }
        }

        // UPDATE_NULL and UPDATE_NOT_PROMPT only log. A state outside 0..3 matches no branch and
        // does nothing.
        if (AppConfig.UPDATE_APP_STATE == UPDATE_NULL) {
            LogUtils.d(TAG, "无版本更新");
        } else if (AppConfig.UPDATE_APP_STATE == UPDATE_NOT_PROMPT) {
            LogUtils.d(TAG, "小版本更新，不进行首页提示");
            //小版本更新，不进行提示
        } else if (AppConfig.UPDATE_APP_STATE == UPDATE_PROMPT) {
            LogUtils.d(TAG, "大版本更新，进行首页提示");
            showUpdateInfoDialog();
        } else if (AppConfig.UPDATE_APP_STATE == UPDATE_NECESSARY) {
            LogUtils.d(TAG, "强制更新，进行首页提示");
            showUpdateInfoDialog();
        }
    }

    /*
     * 检测更新，无新版本时提示已是最新版本
     */
    public void checkUpdateApp() {
        // Unlike autoUpdateApp, this ignores the ignored-version preference and shows the dialog
        // for any state other than UPDATE_NULL, including UPDATE_NOT_PROMPT.
        if (AppConfig.UPDATE_APP_STATE == UPDATE_NULL) {
            Utils.toastMessage(mContext, "您安装的已经是最新版本了");
        } else {
            showUpdateInfoDialog();
        }
    }

    private void removeDownloadApk() {
        //获取已下载的apk下载id
        downloadApkId = (long) SPUtils.get(mContext, "sp_downloadApkId", -1L);
        int downloadStatus = checkDownloadStatus(downloadApkId);
        LogUtils.d(TAG, "updateApp--SP中存储的downloadApkId:" + downloadApkId + "--downloadStatus:" + downloadStatus);
        // Only a successful download is examined; pending, failed or unknown ids are left as they
        // are.
        if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
            LogUtils.d(TAG, "是下载成功的apk文件");
            PackageInfo downloadApkInfo = getApkInfo(getDownloadPath(downloadApkId));
            // compareApk also returns false when the archive cannot be parsed, so an unreadable
            // file is removed too.
            boolean compareApk = compareApk(downloadApkInfo);
            if (!compareApk) {
                LogUtils.d(TAG, "该下载成功的apk文件，版本过低，进行删除处理");
                removeDownloadInfo();
            }
        }
    }

    /*
     * 提示是否更新
     */
    private void showUpdateInfoDialog() {

        // Inflated fresh on each call, and the view fields are reassigned to this newest dialog's
        // views.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_app_update, null);
        cl_update_layout = view.findViewById(R.id.cl_update_layout);
        tv_update_title = view.findViewById(R.id.tv_update_title);
        TextView tv_update_content = view.findViewById(R.id.tv_update_content);
        TextView tv_update_cancel = view.findViewById(R.id.tv_update_cancel);
        TextView tv_update_confirm = view.findViewById(R.id.tv_update_confirm);
        group_cancel_btn = view.findViewById(R.id.group_cancel_btn);
        group_confirm_btn = view.findViewById(R.id.group_confirm_btn);
        tv_update_progress = view.findViewById(R.id.tv_update_progress);

        // With a forced update the cancel group is hidden, leaving confirm as the only way out of
        // the dialog.
        if (AppConfig.UPDATE_APP_STATE == UPDATE_NECESSARY) {
            //不可取消进行更新
            group_cancel_btn.setVisibility(View.GONE);
        } else {
            group_cancel_btn.setVisibility(View.VISIBLE);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyDialog);
        builder.setView(view);
        //点击屏幕空白处，dialog不消失
        builder.setCancelable(false);
        updateDialog = builder.create();
        // The window size is set after show(), once the dialog's window exists.
        updateDialog.show();

        //宽高单位：px
        int screenWidth = Utils.getDisplayWidth(mContext);
        Window dialogWindow = updateDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        //屏幕宽的4/5
        int dialogWidth = screenWidth * 4 / 5;
        // Keeps a 650:900 width-to-height ratio using integer arithmetic. For example, a 1080 px
        // screen gives width 864 and height 864*900/650 = 1196.
        int dialogHeight = dialogWidth * 900/650;
        dialogWindow.setLayout(dialogWidth, dialogHeight);

        //布局完成后获取布局宽度
        cl_update_layout.post(new Runnable() {
            @Override
            public void run() {
                layoutWidth = cl_update_layout.getWidth();
                LogUtils.d(TAG,"layoutWidth:"+layoutWidth);
            }
        });

        tv_update_title.setText("发现新版本" + AppConfig.LATEST_VERSION);
        tv_update_content.setText(AppConfig.VERSION_UPDATE_INFO);

        //忽略该版本更新
        tv_update_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving the version makes later autoUpdateApp calls skip it unless the update
                // becomes forced; checkUpdateApp still shows the dialog.
                SPUtils.put(mContext, "sp_ignore_appVersion", AppConfig.LATEST_VERSION);
                if (updateDialog != null && updateDialog.isShowing()) {
                    updateDialog.dismiss();
                }
            }
        });

        tv_update_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both button groups are hidden at once. The progress Handler makes them visible
                // again when the download pauses or fails.
                group_cancel_btn.setVisibility(View.GONE);
                group_confirm_btn.setVisibility(View.GONE);
                tv_update_title.setText("正在下载新版本" + AppConfig.LATEST_VERSION);

                //检测下载状态
                downloadApkId = (long) SPUtils.get(mContext, "sp_downloadApkId", -1L);
                final int downloadStatus = checkDownloadStatus(downloadApkId);
                LogUtils.d(TAG, "updateApp--SP中存储的downloadApkId:" + downloadApkId + "--downloadStatus:" + downloadStatus);
                if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                    LogUtils.d(TAG, "无需重新下载，本地有下载成功的apk文件");
                    PackageInfo downloadApkInfo = getApkInfo(getDownloadPath(downloadApkId));
                    boolean compareApk = compareApk(downloadApkInfo);
                    // The existing file is reused only when its version code is strictly higher
                    // than the installed one.
                    if (compareApk) {
                        //安装该apk
                        installApp();
                    } else {
                        // The stale file is deleted while downloadApkId still holds the stored id;
                        // downloadAPK then replaces the id when it enqueues.
                        removeDownloadInfo();
                        downloadAPK();
                    }
                } else {
                    LogUtils.d(TAG, "需要重新下载，本地无下载成功的apk文件");
                    //下载APK
                    downloadAPK();
                }
            }
        });
    }

    /*
     * 下载APP
     */
    private void downloadAPK() {
        //判断wifi or 4G
        boolean isWifi = Utils.isWifi(mContext);
        boolean isConnected = Utils.isConnected(mContext);
        LogUtils.e(TAG, "downloadAPK--isWifi:" + isWifi + "--isConnected:" + isConnected + "--downLoadUrl:" + AppConfig.APP_DOWNLOAD_URL);

        // Nothing is enqueued when the download URL is null or empty.
        if (AppConfig.APP_DOWNLOAD_URL != null && !"".equals(AppConfig.APP_DOWNLOAD_URL)) {
            //是否存在该下载任务
            if (isDownloading()) {
                LogUtils.d(TAG, AppConfig.LATEST_VERSION + "该下载任务已经存在，无需重复创建下载任务");
                mContext.getContentResolver().unregisterContentObserver(downloadObserver);
                mContext.getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, downloadObserver);
            } else {
                //创建下载请求
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(AppConfig.APP_DOWNLOAD_URL));

                //设置漫游条件下是否可以下载
                request.setAllowedOverRoaming(false);

                //通知栏显示下载状态，运行中和下载完成时显示
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                //通知栏标题
                request.setTitle("数字心动更新");
                //通知栏信息
                request.setDescription("新版数字心动" + AppConfig.LATEST_VERSION + "正在下载...");
                request.setVisibleInDownloadsUi(true);

                // Saves into the app-specific external Downloads directory under apkName.
                request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, apkName);

                // On Wi-Fi the download starts at once; on a mobile connection the user is asked
                // first; with no connection only a toast is shown.
                if (isWifi) {
                    LogUtils.d(TAG, "有WIFI");
                    //将此项下载添加到队列 QUEUED等待处理中……
                    downloadApkId = downloadManager.enqueue(request);
                    LogUtils.d(TAG, "downloadAPK--downloadApkId:" + downloadApkId);
                    // Persisting the id lets later launches find and reuse or remove the finished
                    // file.
                    SPUtils.put(mContext, "sp_downloadApkId", downloadApkId);
                    //注册进度条回调
                    mContext.getContentResolver().unregisterContentObserver(downloadObserver);
                    mContext.getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, downloadObserver);
                } else if (isConnected) {
                    LogUtils.d(TAG, "无WIFI有4G");
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

                    builder.setTitle("流量使用提醒")
                            .setMessage("您现在处于无wifi网络环境！\n继续更新将消耗流量！")
                            .setPositiveButton("继续更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    request.setAllowedOverRoaming(true);

                                    //将此项下载添加到队列
                                    downloadApkId = downloadManager.enqueue(request);
                                    LogUtils.d(TAG, "downloadAPK--downloadApkId:" + downloadApkId);
                                    SPUtils.put(mContext, "sp_downloadApkId", downloadApkId);
                                    //注册进度条回调
                                    mContext.getContentResolver().unregisterContentObserver(downloadObserver);
                                    mContext.getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, downloadObserver);

                                    //重新显示更新对话框
                                    if (updateDialog != null && !updateDialog.isShowing()) {
                                        updateDialog.show();
                                    }
                                }

                            });
                    // For a forced update there is no negative button and the prompt is not
                    // cancelable, so continuing is the only choice and the update dialog stays
                    // open behind it.
                    if (AppConfig.UPDATE_APP_STATE != UPDATE_NECESSARY) {
                        builder.setNegativeButton("取消更新", null);
                        //非强制更新时，关闭更新对话框
                        if (updateDialog != null && updateDialog.isShowing()) {
                            updateDialog.dismiss();
                        }
                    }
                    builder.setCancelable(false);
                    builder.show();

                } else {
                    LogUtils.d(TAG, "无WIFI无4G");
                    Utils.toastMessageLong(mContext, "网络异常，请检查网络");
                }
            }
        } else {
            LogUtils.d(TAG, "下载地址为空");
        }
    }

    /*
     * 监听下载进度
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // 100 is the message sent by downloadObserver on every provider change.
            if (msg.what == 100) {
                DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadApkId);
                Cursor cursor = downloadManager.query(query);
                if (cursor != null && cursor.moveToFirst()) {
                    // Read as doubles so the ratio below is computed in floating point rather than
                    // integer division.
                    double downloadedBytes = cursor.getDouble(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    double totalBytes = cursor.getDouble(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));

                    LogUtils.d(TAG, "handleMessage--downloadedBytes:" + downloadedBytes + "--totalBytes:" + totalBytes + "--status:" + status + "--layoutWidth:" + layoutWidth);
                    ConstraintLayout.LayoutParams tv_update_progressLayoutParams = (ConstraintLayout.LayoutParams) tv_update_progress.getLayoutParams();
                    // Scales the downloaded fraction to the bar width. For example, 3,000,000 of
                    // 12,000,000 bytes with layoutWidth 800 gives 0.25 * 800 = 200 px.
                    int progressWidth = (int) Math.abs((downloadedBytes / totalBytes) * layoutWidth);
                    // A zero width, when no bytes have arrived yet or layoutWidth is still 0,
                    // leaves the bar unchanged.
                    if (progressWidth > 0) {
                        TransitionManager.beginDelayedTransition(cl_update_layout);
                        tv_update_progressLayoutParams.width = progressWidth;
                        tv_update_progress.setLayoutParams(tv_update_progressLayoutParams);
                        tv_update_progress.setBackgroundResource(R.color.blueCustom);
                    }
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        // Unregistered before installing so later provider changes do not start
                        // installApp again.
                        mContext.getContentResolver().unregisterContentObserver(downloadObserver);
                        //安装该apk
                        installApp();
                    } else if (status == DownloadManager.STATUS_RUNNING) {
                        tv_update_title.setText("正在下载新版本" + AppConfig.LATEST_VERSION);
                        group_cancel_btn.setVisibility(View.GONE);
                        group_confirm_btn.setVisibility(View.GONE);
                    } else if (status == DownloadManager.STATUS_PAUSED) {
                        Utils.toastMessage(mContext, "下载暂停，请检查网络后重试");
                        tv_update_title.setText("发现新版本" + AppConfig.LATEST_VERSION);
                        group_confirm_btn.setVisibility(View.VISIBLE);
                        if (AppConfig.UPDATE_APP_STATE != UPDATE_NECESSARY) {
                            group_cancel_btn.setVisibility(View.VISIBLE);
                        }
                        // Set to 1 rather than 0, because a width of 0 in ConstraintLayout means
                        // match-constraint and would stretch the bar.
                        tv_update_progressLayoutParams.width = 1;
                        tv_update_progress.setLayoutParams(tv_update_progressLayoutParams);
                    } else if (status == DownloadManager.STATUS_FAILED) {
                        Utils.toastMessage(mContext, "下载失败，请检查网络后重试");
                        tv_update_title.setText("发现新版本" + AppConfig.LATEST_VERSION);
                        group_confirm_btn.setVisibility(View.VISIBLE);
                        if (AppConfig.UPDATE_APP_STATE != UPDATE_NECESSARY) {
                            group_cancel_btn.setVisibility(View.VISIBLE);
                        }
                        tv_update_progressLayoutParams.width = 1;
                        tv_update_progress.setLayoutParams(tv_update_progressLayoutParams);
                    }
                    cursor.close();
                }
            }
            return false;//返回false，消息继续交给Handler处理
        }
    });

    /*
     * 下载进度回调
     */
    private ContentObserver downloadObserver = new ContentObserver(mHandler) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // The change notification carries no download id, so the Handler re-queries whatever
            // downloadApkId currently holds.
            mHandler.sendEmptyMessage(100);
        }
    };

    /*
     * 安装应用
     */
    private void installApp() {
        String downloadPath = getDownloadPath(downloadApkId);
        LogUtils.d(TAG, "installApp--downloadPath:" + downloadPath);

        // A file whose package name or signatures differ from the running app is deleted, and the
        // dialog closes without installing.
        if (!isSignedLikeCurrentApp(getApkInfo(downloadPath))) {
            LogUtils.d(TAG, "installApp--下载的apk包名或签名与当前应用不一致");
            removeDownloadInfo();
            if (updateDialog != null && updateDialog.isShowing()) {
                updateDialog.dismiss();
            }
            return;
        }

        //android 7.0适配
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri contentUri;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            contentUri = FileProvider.getUriForFile(mContext, "com.lanvonor.szxd.fileprovider", new File(downloadPath));//「包名.fileProvider」
            LogUtils.d(TAG, "fileprovider--contentUri:" + contentUri);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            contentUri = Uri.parse("file://" + downloadPath);
            LogUtils.d(TAG, "file://--contentUri:" + contentUri);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        }

        //安装跳转前，取消显示更新对话框
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }

        // The installer is started only if some activity resolves the intent; otherwise nothing
        // happens, and the dialog is already closed.
        if (mContext.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            mContext.startActivity(intent);
        }
    }

    /*
     * 检测下载状态
     */
    private int checkDownloadStatus(long downloadId) {
        // Returns the DownloadManager STATUS_ value for the id, or -1 when the cursor is null or
        // has no row. The cursor is closed in finally on both paths.
        final DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor == null) {
            return -1;
        } else {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                } else {
                    return -1;
                }
            } finally {
                cursor.close();
            }
        }
    }

    /*
     * 检测是否存在下载任务
     */
    private boolean isDownloading() {
        DownloadManager.Query query = new DownloadManager.Query();
        // Matches tasks that are pending or running.
        query.setFilterByStatus(DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING);
        Cursor cursor = downloadManager.query(query);
        // The body returns on its first pass, so only the first matching row's URI is compared
        // with AppConfig.APP_DOWNLOAD_URL.
        while (cursor.moveToFirst()) {
            String downLoadUrl = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI));
            if (downLoadUrl.equals(AppConfig.APP_DOWNLOAD_URL)) {
                cursor.close();
                return true;
            } else {
                cursor.close();
                return false;
            }
        }
        cursor.close();
        return false;
    }

    /*
     * 删除下载任务
     */
    private void removeDownloadInfo() {
        // When getDownloadPath finds nothing it returns an empty path, no such file exists, and
        // only a log line is written.
        String downloadPath = getDownloadPath(downloadApkId);
        File downloadFile = new File(downloadPath);
        if (downloadFile.exists()) {
            downloadFile.delete();
            LogUtils.d(TAG, "removeDownloadInfo--文件名:" + downloadFile.getName() + "--文件路径:" + downloadFile.getPath());
            // The stored id is cleared only after the file is found and deleted.
            SPUtils.remove(mContext, "sp_downloadApkId");
        } else {
            LogUtils.d(TAG, "removeDownloadInfo--没找到文件");
        }
    }

    /*
     * 比较当前apk版本和下载的apk版本
     */
    private boolean compareApk(PackageInfo apkInfo) {
        // An unparsable or missing archive counts as not newer.
        if (apkInfo == null) {
            LogUtils.d(TAG, "compareApk--获取下载的apk信息失败 apkInfo is null");
            return false;
        }
        LogUtils.d(TAG, "compareApk--下载的apk版本号:" + apkInfo.versionCode + "--当前应用版本号:" + getVersionCode());

        //下载的apk版本>当前应用版本
        if (apkInfo.versionCode > getVersionCode()) {
            return true;
        } else {
            return false;
        }
    }

    /*
     * 获取Apk信息
     */
    private PackageInfo getApkInfo(String apkPath) {
        PackageManager packageManager = mContext.getPackageManager();
        // GET_SIGNATURES fills the signatures that isSignedLikeCurrentApp compares; the method
        // returns null when the archive cannot be parsed.
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES | PackageManager.GET_SIGNATURES);
        if (packageInfo != null) {
            return packageInfo;
        } else {
            LogUtils.d(TAG, "getApkInfo--PackageInfo is null");
        }
        return null;
    }

    /*
     * 检查apk的包名和签名是否与当前应用一致
     */
    private boolean isSignedLikeCurrentApp(PackageInfo apkInfo) {
        // Rejects a null archive, missing signatures or a different package name before the
        // installed app is looked up.
        if (apkInfo == null || apkInfo.signatures == null || apkInfo.signatures.length == 0
                || !mContext.getPackageName().equals(apkInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo currentInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (currentInfo.signatures == null || currentInfo.signatures.length == 0) {
                return false;
            }
            // Comparing sets ignores order and duplicates; each certificate on one side must
            // appear on the other.
            return new HashSet<Signature>(Arrays.asList(currentInfo.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(apkInfo.signatures)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /*
     * 获取下载之后的路径
     */
    private String getDownloadPath(long downloadId) {
        // Converts the task's COLUMN_LOCAL_URI into a filesystem path. The path stays empty when
        // there is no row, the file is gone or the URI cannot be parsed.
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        String downloadPath = "";
        if (cursor.moveToFirst()) {
            String downloadFileUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            LogUtils.d(TAG, "getDownloadPath--downloadFilUri:" + downloadFileUri);
            try {
                URI uri = new URI(downloadFileUri);//获取DownloadManager中已下载的路径
                File downloadFile = new File(uri);
                if (downloadFile.exists()) {
                    //获取其路径
                    downloadPath = downloadFile.getPath();
                    LogUtils.d(TAG, "getDownloadPath--downloadPath:" + downloadPath);
                } else {
                    LogUtils.d(TAG, "getDownloadPath--无文件");
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            cursor.close();
        }
        return downloadPath;
    }

    /*
     * 获取当前应用版本号
     */
    private int getVersionCode() {
        // Falls back to 0 on failure, so compareApk then treats any positive downloaded version
        // code as newer.
        int versionCode = 0;
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    /*
     * 获取当前应用版本名称
     */
    private String getVersionName() {
        // Falls back to an empty string if the package lookup fails.
        String versionName = "";
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
