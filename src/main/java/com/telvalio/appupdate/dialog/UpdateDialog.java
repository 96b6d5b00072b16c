/*
 * Presents an update prompt built from the shared UpdateManager: it shows the version title and
 * description and lets the user download, retry and finally install the APK. setupDialog copies
 * styling and flags from the configuration and registers this dialog as the download listener, so
 * download events come back through start, downloading, done and error. The action button's tag
 * tracks its phase: 0 means download, and pendingTag means install the file kept by done. Failed
 * downloads are retried automatically up to three times, one second apart. After that the button
 * is re-enabled for a manual retry and the error listener is notified.
 */
package com.telvalio.appupdate.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvalio.appupdate.service.DownloadService;

import appupdate.library.core.UpdateIds;
import appupdate.library.core.UpdateLayouts;
import appupdate.library.core.UpdateStrings;
import appupdate.library.core.UpdateStyles;
import appupdate.library.core.config.UpdateConfiguration;
import appupdate.library.core.listener.ApkInstallListener;
import appupdate.library.core.listener.DownloadErrorListener;
import appupdate.library.core.listener.DownloadStartListener;
import appupdate.library.core.listener.OnButtonClickListener;
import appupdate.library.core.listener.OnDownloadListener;
import appupdate.library.core.manager.UpdateManager;
import appupdate.library.core.utils.ApkUtil;
import appupdate.library.core.utils.Constants;
import appupdate.library.core.utils.DensityUtil;
import appupdate.library.core.utils.LogUtil;
import appupdate.library.core.utils.ScreenUtil;
import appupdate.library.core.utils.ServiceUtil;

import java.io.File;

public class UpdateDialog extends Dialog implements View.OnClickListener, OnDownloadListener {

    /**
     * Set only by done; installApk reads it, so it is non-null whenever the install path is
     * reachable.
     */
    public File apkFile;

    /**
     * Passed to the click callback: true until a download finishes, then false once the button
     * switches to install.
     */
    public boolean canRetry;
    public int percent;

    public int iconRes;
    public int textColor;
    public int buttonColor;
    public int progressColor;
    public int cornerRadius;

    /**
     * Marker placed in the action button's tag by done, switching the next click from download to
     * install.
     */
    public final int pendingTag = 1119;

    public Context context;
    public TextView actionButton;
    public ProgressView progressView;

    public UpdateManager manager;
    public OnButtonClickListener callback;
    public boolean forceUpdate;

    public UpdateDialog(Context context) {
        super(context, UpdateStyles.dialog);
        canRetry = true;
        percent = 0;

        setupDialog(context);
    }

    /**
     * Counts consecutive automatic retries; any progress report or button click resets it to 0.
     */
    public int retryCount = 0;

    @Override
    public void error(Exception error) {

        // Example: the fourth consecutive error, with retryCount already at 3, skips the retry and
        // shows the manual-retry text.
        if (retryCount < 3) {
            // A no-argument Handler binds to the calling thread's Looper, so the delayed retry
            // runs on the thread that reported the error.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Incremented when the retry actually runs, not when it is scheduled.
                    retryCount++;
                    manager.download();
                    LogUtil.log("AppUpdate.UpdateDialog", "重试机制：" + retryCount);
                }
            }, 1000);
        } else {
            actionButton.setEnabled(true);
            canRetry = true;
            actionButton.setText("下载失败，点击重试");
            DownloadErrorListener downloadErrorListener = manager.getDownloadErrorListener();
            if (downloadErrorListener != null) {
                downloadErrorListener.onError();
            }
        }
    }

    @Override
    public void done(File file) {
        apkFile = file;
        actionButton.setEnabled(true);
        canRetry = false;
        // From now on startDownload and the next click install instead of downloading again.
        actionButton.setTag(Integer.valueOf(pendingTag));
        actionButton.setText(UpdateStrings.install);
    }

    @Override
    public void downloading(int total, int current) {
        // A total of -1 means the length is unknown, so the bar is hidden; the bar is also left
        // hidden unless start made it visible first.
        if (total == -1 || progressView.getVisibility() != View.VISIBLE) {
            progressView.setVisibility(View.GONE);
        } else {
            // Divides in double to avoid integer truncation: total 2000 and current 500 give 25.
            percent = (int) ((((double) current) / total) * 100);
            progressView.setProgress(percent);
            // Progress proves the connection is working, so the retry budget starts over.
            retryCount = 0;
        }
    }

    public void startDownload() {
        // Unboxes the Integer tag set in initView or done; only pendingTag leads to installation.
        if (((Integer) actionButton.getTag()) == pendingTag) {
            installApk();
        } else {
            actionButton.setEnabled(false);
            actionButton.setText(UpdateStrings.downloading);
            // Disables the button until done or a final error re-enables it, which prevents
            // starting the service twice.
            ServiceUtil.startService(context, new Intent(context, DownloadService.class));
        }
    }

    @Override
    public void start() {
        progressView.setVisibility(View.VISIBLE);
    }

    public final void setupDialog(Context context) {
        this.context = context;
        // The configuration must be read before inflating, because initView checks the colour and
        // flag fields copied here.
        this.manager = UpdateManager.getInstance();
        UpdateConfiguration updateConfig = manager.getConfiguration();
        updateConfig.setDownloadListener(this);
        this.forceUpdate = updateConfig.isForceUpdate();
        this.callback = updateConfig.getButtonClickListener();
        this.iconRes = updateConfig.getIconRes();
        this.textColor = updateConfig.getButtonTextColor();
        this.buttonColor = updateConfig.getButtonColor();
        this.progressColor = updateConfig.getProgressColor();
        this.cornerRadius = updateConfig.getButtonRadius();

        // Inflates, sets the content, sizes the window, then binds views; initView needs the
        // inflated view tree.
        View dialogView = LayoutInflater.from(context).inflate(UpdateLayouts.dialog, null);
        setContentView(dialogView);
        initWindow(context);
        initView(dialogView);
    }

    public final void initView(View view) {
        View closeView = view.findViewById(UpdateIds.closeButton);
        ImageView topImageView = view.findViewById(UpdateIds.topImage);
        TextView updateTitle = view.findViewById(UpdateIds.titleText);
        TextView updateContent = view.findViewById(UpdateIds.contentText);
        progressView = view.findViewById(UpdateIds.progressBar);
        actionButton = view
                .findViewById(UpdateIds.actionButton);
        // Initial tag 0 means the download phase; startDownload unboxes this tag, so it must never
        // be null.
        actionButton.setTag(Integer.valueOf(0));
        actionButton.setOnClickListener(this);
        closeView.setOnClickListener(this);

        // A value of -1 in these configuration fields means "not set", which keeps the layout's
        // defaults.
        if (iconRes != -1) {
            topImageView.setBackgroundResource(iconRes);
        }

        if (textColor != -1) {
            actionButton.setTextColor(textColor);
        }

        if (buttonColor != -1) {
            StateListDrawable selector = new StateListDrawable();
            GradientDrawable normal = new GradientDrawable();
            normal.setColor(buttonColor);
            normal.setCornerRadius(DensityUtil.dpToPx(context, cornerRadius));
            // The pressed state is added before the empty state set, which matches every state,
            // because StateListDrawable uses the first match; both states share one drawable.
            selector.addState(new int[]{android.R.attr.state_pressed}, normal);
            selector.addState(new int[]{}, normal);
            actionButton.setBackgroundDrawable(selector);
        }

        if (progressColor != -1) {
            progressView.setReachedBarColor(progressColor);
            progressView.setProgressTextColor(progressColor);
        }

        // A forced update hides the close button and consumes the Back key, so the dialog cannot
        // be dismissed.
        if (forceUpdate) {
            closeView.setVisibility(View.GONE);
            setOnKeyListener(new OnKeyListener() {
                public boolean onKey(DialogInterface dialog,
                                     int keyCode,
                                     KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });
        }

        // The title is formatted only when a version name exists; otherwise the layout's own title
        // text remains.
        if (!TextUtils.isEmpty(manager.getVersionName())) {
            updateTitle.setText(String.format(context.getResources().getString(UpdateStrings.titleFormat), manager.getVersionName()));
        }
        updateContent.setText(manager.getDescription());
    }

    public final void installApk() {
        ApkInstallListener apkInstallListener = manager.getApkInstallListener();
        if (apkInstallListener != null) {
            apkInstallListener.onInstall();
        }
        // The install listener is notified before the installer is launched with the shared
        // authority.
        ApkUtil.installApk(context, Constants.AUTHORITY, apkFile);
    }

    public final void initWindow(Context context) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Example: a screen 1080 px wide gives a dialog 756 px wide.
        layoutParams.width = (int) (ScreenUtil.getWidth(context) * 0.7F);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == UpdateIds.closeButton) {
            // Under a forced update the close click does not dismiss, but the callback is still
            // told.
            if (!forceUpdate) {
                dismiss();
            }
            if (callback != null) {
                callback.onButtonClick(1, false);
            }
        } else if (id == UpdateIds.actionButton) {
            retryCount = 0;
            // With a callback set, the dialog does not start the download itself; it reports (0,
            // canRetry) and fires the start listener only while canRetry is true.
            if (callback != null) {
                callback.onButtonClick(0, canRetry);
                if (canRetry) {
                    DownloadStartListener downloadListener = manager.getDownloadStartListener();
                    if (downloadListener != null) {
                        downloadListener.onStart();
                    }
                }
            } else {
                // Without a callback, the click downloads or installs directly according to the
                // button's tag.
                startDownload();
            }
        }
    }
}
