package com.lanvonor.szxd.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import java.io.File;

/*
* 录屏相关服务
* */
public class ScreenRecordService extends Service {

    public String tag = this.getClass().getSimpleName();
    /**
     * Resolved once, when the service object is constructed, under the external storage root.
     */
    public String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "DCIM" + File.separator + "Camera"; //录屏存放位置
    public boolean isRecording = false; //标记是否正在录屏
    public boolean isPaused = false;
    public MediaRecorder recorder;
    public MediaScannerConnection scanner; //媒体库扫描

    public ScreenRecordService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new RecordBinder, which exposes no methods.
        return new RecordBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recorder = new MediaRecorder();
        // Connects once per service instance with no client callback, and is disconnected in
        // onDestroy.
        scanner = new MediaScannerConnection(this, null);
        scanner.connect();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scanner != null) {
            scanner.disconnect();
        }
    }

    /*
     * 录屏服务的Binder
     * */

    public class RecordBinder extends Binder {
        
    }

}
