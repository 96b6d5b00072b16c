/*
 * Records the screen. startRecording asks for capture consent, and the host activity forwards the
 * answer to onActivityResult. On consent, a prepared MediaRecorder receives frames through a
 * mirrored virtual display. release frees the recorder, display and projection and may be called
 * repeatedly; each step is reported through PlayerCallback.
 */
package com.lanvonor.szxd.z_new_szxd.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Environment
import java.io.File

/**
 * Records the screen while a track is replayed: asks for screen capture, then writes an mp4 into
 * the app's movies folder until stopped.
 */
class MediaPlayerController(
    private val activity: Activity,
    private val callback: PlayerCallback
) {
    open class PlayerCallback {
        open fun onPrepare() {}
        open fun onStarted() {}
        open fun onStopped() {}
        open fun onFailed() {}
    }

    private val projectionManager =
        activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    private var projection: MediaProjection? = null
    private var recorder: MediaRecorder? = null
    private var display: VirtualDisplay? = null
    private var recording = false

    fun isRecording(): Boolean = recording

    fun startRecording() {
        callback.onPrepare()
        // The consent screen's answer comes back through the activity; nothing happens until the
        // activity passes it to onActivityResult.
        activity.startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_CODE)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Results for other request codes are ignored, so the activity can forward every result
        // here.
        if (requestCode != REQUEST_CODE) return
        if (resultCode != Activity.RESULT_OK) {
            callback.onFailed()
            return
        }
        try {
            val metrics = activity.resources.displayMetrics
            val file = File(
                activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES),
                "track_${System.currentTimeMillis()}.mp4"
            )
            // Prepared before the projection because the virtual display draws into the recorder's
            // surface, which is usable only after prepare(). MediaRecorder needs the source,
            // format and encoder set in this order. Output is screen-sized and named track_ plus
            // the current milliseconds.
            recorder = MediaRecorder().apply {
                setVideoSource(MediaRecorder.VideoSource.SURFACE)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                setVideoSize(metrics.widthPixels, metrics.heightPixels)
                setOutputFile(file.absolutePath)
                prepare()
            }
            projection = projectionManager.getMediaProjection(resultCode, data)
            display = projection?.createVirtualDisplay(
                "track", metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder?.surface, null, null
            )
            recorder?.start()
            recording = true
            callback.onStarted()
        } catch (e: Exception) {
            // Any failure during setup frees whatever was already created before reporting it.
            release()
            callback.onFailed()
        }
    }

    /** Screen capture was refused. */
    fun cancel() {
        callback.onFailed()
    }

    fun stopRecording() {
        if (!recording) return
        release()
        callback.onStopped()
    }

    fun release() {
        // stop() is only called on a started recorder. The empty catch keeps teardown going when
        // stop() throws, as it can after a very short recording.
        if (recording) {
            try {
                recorder?.stop()
            } catch (e: Exception) {
            }
        }
        recording = false
        recorder?.release()
        recorder = null
        display?.release()
        display = null
        projection?.stop()
        projection = null
    }

    companion object {
        private const val REQUEST_CODE = 1001
    }
}
