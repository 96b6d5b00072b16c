/*
 * Process-wide holder of the pending update's data and settings. Callers fill it through the
 * setters and read it back through getInstance, as LogUtil does for the log flag. setContext must
 * run before download, because download starts DownloadService with the stored context. The fields
 * are plain and have no locking, so each one holds whatever value was set last.
 */
package appupdate.library.core.manager;

import android.content.Context;
import android.content.Intent;

import com.telvalio.appupdate.service.DownloadService;

import appupdate.library.core.config.UpdateConfiguration;
import appupdate.library.core.listener.ApkInstallListener;
import appupdate.library.core.listener.DownloadErrorListener;
import appupdate.library.core.listener.DownloadStartListener;
import appupdate.library.core.utils.ServiceUtil;

/** The update on offer: where the apk is, what it is called, and how the dialog and download behave. */
public final class UpdateManager {
    /**
     * Created on the first getInstance call and kept for the life of the process. The method is
     * synchronized, so two threads asking at once get the same object.
     */
    private static UpdateManager instance;

    private Context context;
    private String apkUrl;
    private String apkName;
    private String apkMd5;
    private String versionName;
    private String description;
    private int smallIcon = -1;
    private boolean showToast;
    /**
     * Starts as a default configuration and stays non-null until setConfiguration replaces it.
     * LogUtil dereferences it on every call, so passing null here makes logging throw.
     */
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private DownloadErrorListener downloadErrorListener;
    private DownloadStartListener downloadStartListener;
    private ApkInstallListener apkInstallListener;

    public static synchronized UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    /** Starts (or restarts) the apk download. */
    public void download() {
        // Builds the intent from the stored context, so it needs setContext first; a null context
        // makes the Intent constructor throw. Calling it again while the service is running
        // delivers one more start command to the same service.
        ServiceUtil.startService(context, new Intent(context, DownloadService.class));
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        // Keeps the application context when there is one, so the singleton does not hold on to an
        // activity past its life. A null argument throws.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getApkName() {
        return apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public String getApkMd5() {
        return apkMd5;
    }

    public void setApkMd5(String apkMd5) {
        this.apkMd5 = apkMd5;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
    }

    public boolean isShowToast() {
        return showToast;
    }

    public void setShowToast(boolean showToast) {
        this.showToast = showToast;
    }

    public UpdateConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
    }

    public DownloadErrorListener getDownloadErrorListener() {
        return downloadErrorListener;
    }

    public DownloadStartListener getDownloadStartListener() {
        return downloadStartListener;
    }

    public ApkInstallListener getApkInstallListener() {
        return apkInstallListener;
    }
}
