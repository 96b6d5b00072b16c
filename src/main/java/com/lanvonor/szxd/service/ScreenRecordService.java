/*
 * Records the screen to an MP4 file through a MediaProjection handed in by a bound client. The
 * client binds, gets the service through RecordBinder, calls setMediaProjection (and setConfig if
 * wanted), then startRecord and later stopRecord. Frames flow from a virtual display mirroring the
 * screen onto the MediaRecorder's input surface. The recorder and the media scanner connection are
 * made in onCreate and released in onDestroy, which also ends a recording still running.
 */
package com.lanvonor.szxd.service;

import android.app.Service;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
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
     * Files go to DCIM/Camera on primary external storage, each named by its start time in
     * milliseconds.
     */
    public String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "DCIM" + File.separator + "Camera"; //录屏存放位置
    public boolean isRecording = false; //标记是否正在录屏
    public boolean isPaused = false;
    public MediaRecorder recorder;
    public MediaScannerConnection scanner; //媒体库扫描
    private MediaProjection mediaProjection;
    private VirtualDisplay virtualDisplay;
    /**
     * Capture size and density, replaced by setConfig. They feed both the recorder's video size
     * and the virtual display, so the two match.
     */
    private int width = 720;
    private int height = 1080;
    private int dpi = 1;
    /**
     * Path of the current or last recording; startRecord sets it, and stopRecord scans and returns
     * it.
     */
    private String videoPath = "";

    public ScreenRecordService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new RecordBinder, which hands out this service.
        return new RecordBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recorder = new MediaRecorder();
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
        // Releases the display and projection of a recording that is still running when the
        // service is destroyed.
        if (isRecording) {
            isRecording = false;
            virtualDisplay.release();
            mediaProjection.stop();
        }
        if (recorder != null) {
            recorder.release();
        }
        if (scanner != null) {
            scanner.disconnect();
        }
    }

    public void setMediaProjection(MediaProjection projection) {
        mediaProjection = projection;
    }

    /**
     * Values are read only by startRecord, so a recording already running keeps its size.
     */
    public void setConfig(int width, int height, int dpi) {
        this.width = width;
        this.height = height;
        this.dpi = dpi;
    }

    /** Starts recording the screen into a new file under savePath; false when it cannot start. */
    public boolean startRecord() {
        if (mediaProjection == null || isRecording) {
            return false;
        }
        try {
            // mkdirs does nothing when the folder already exists.
            new File(savePath).mkdirs();
            videoPath = savePath + File.separator + System.currentTimeMillis() + ".mp4";
            // MediaRecorder needs its settings in this order: source, then output format, then
            // file and encoder settings, then prepare. Another order throws IllegalStateException,
            // which the catch turns into false.
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setOutputFile(videoPath);
            recorder.setVideoSize(width, height);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            // 5 * 1024 * 1024 = 5,242,880 bits per second.
            recorder.setVideoEncodingBitRate(5 * 1024 * 1024);
            recorder.setVideoFrameRate(30);
            recorder.prepare();
            // The virtual display draws onto the recorder's surface, which exists only after
            // prepare. So this call must sit between prepare and start.
            virtualDisplay = mediaProjection.createVirtualDisplay(tag, width, height, dpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.getSurface(), null, null);
            recorder.start();
            isRecording = true;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // reset returns the recorder to its initial state, so a later startRecord can
            // configure it again.
            recorder.reset();
            return false;
        }
    }

    /** Stops recording and adds the video to the media library; returns its path, "" when nothing was recorded. */
    public String stopRecord() {
        if (!isRecording) {
            return "";
        }
        // isRecording is cleared first, so onDestroy will not release the display and projection a
        // second time.
        isRecording = false;
        boolean stopped = true;
        try {
            // stop throws RuntimeException when no valid data was recorded, such as a stop right
            // after start. That file is then not scanned, and "" is returned.
            recorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
            stopped = false;
        }
        // Reset and release happen on both paths, so after a failed stop the service can start
        // again with a new projection.
        recorder.reset();
        virtualDisplay.release();
        mediaProjection.stop();
        if (!stopped) {
            return "";
        }
        // Adds the file to the media library through the connection opened in onCreate.
        scanner.scanFile(videoPath, "video/mp4");
        return videoPath;
    }

    /*
     * 录屏服务的Binder
     * */

    public class RecordBinder extends Binder {
        /**
         * Returns the outer service instance, so a bound client in the same process calls its
         * methods directly.
         */
        public ScreenRecordService getRecordService() {
            return ScreenRecordService.this;
        }
    }

}
