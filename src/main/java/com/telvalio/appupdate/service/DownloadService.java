/*
 * Started service that downloads the apk at UpdateManager's url into a cache directory, under
 * UpdateManager's apk name. Each onStartCommand starts its own thread. The thread streams the body
 * to the file and posts start, progress, then done or error to the configured listener on the main
 * thread. Last it stops the service for its own startId. When no listener is configured, every
 * listener call is skipped.
 */
package com.telvalio.appupdate.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import appupdate.library.core.listener.OnDownloadListener;
import appupdate.library.core.manager.UpdateManager;
import appupdate.library.core.utils.LogUtil;

/** Downloads the apk that UpdateManager names and reports progress to the configuration's listener. */
public class DownloadService extends Service {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        UpdateManager manager = UpdateManager.getInstance();
        OnDownloadListener listener = manager.getConfiguration().getDownloadListener();
        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache is used instead.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File apk = new File(dir, manager.getApkName());
        new Thread(() -> download(manager.getApkUrl(), apk, listener, startId)).start();
        // If the process is killed, the service is not restarted, and the download is not resumed.
        return START_NOT_STICKY;
    }

    private void download(String url, File apk, OnDownloadListener listener, int startId) {
        post(() -> listener.start(), listener);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // getContentLength gives -1 when the server sends no length, and that is then the
            // total passed to downloading.
            int total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int current = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    // Copied into an effectively final local so the lambda captures this chunk's
                    // count, not the running counter.
                    int done = current;
                    // Posted once per read of at most 8192 bytes, so an 8 MiB file gives at least
                    // 1,024 progress calls.
                    post(() -> listener.downloading(total, done), listener);
                }
            } finally {
                connection.disconnect();
            }
            post(() -> listener.done(apk), listener);
        } catch (Exception e) {
            LogUtil.log("AppUpdate.DownloadService", "download failed: " + e);
            post(() -> listener.error(e), listener);
        }
        // Runs after success or failure. stopSelf(startId) stops only if no later start arrived,
        // so a download started meanwhile keeps the service alive.
        handler.post(() -> stopSelf(startId));
    }

    /**
     * The null check runs on the worker thread; the runnable itself calls the listener on the main
     * thread.
     */
    private void post(Runnable runnable, OnDownloadListener listener) {
        if (listener != null) {
            handler.post(runnable);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients that bind get no binder.
        return null;
    }
}
