/*
 * Records a microphone clip into the app cache while the button is held and drives the recording
 * dialog as the finger moves. Touch events drive every step: a press starts the listener and the
 * recorder, and a move toggles the cancel prompt. Lifting the finger, or a cancelled gesture,
 * stops the recorder and then either deletes the file or hands its length and path to the
 * listener. recorder, filePath, startTime and wantToCancel belong to the current press: the next
 * press replaces them or they are reset at its end.
 */
package com.lanvonor.szxd.huanxin.view;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.lanvonor.szxd.huanxin.utils.MyDialogManager;

import java.io.File;

/**
 * The chat's hold-to-talk button: recording runs while it is held; sliding up out of it cancels;
 * a release after at least a second hands the voice file to the listener.
 */
public class AudioRecordButton extends AppCompatButton {
	/**
	 * Counts pixels above the button's top edge, because event Y is relative to the view and turns
	 * negative above it.
	 */
	private static final int CANCEL_DISTANCE = 50;
	/**
	 * Posts to the main looper, so the delayed dialog dismissal runs on the UI thread.
	 */
	public Handler mp3handler = new Handler(Looper.getMainLooper());
	private AudioFinishRecorderListener listener;
	private final MyDialogManager dialogManager;
	private MediaRecorder recorder;
	private String filePath;
	private long startTime;
	private boolean wantToCancel;

	public interface AudioFinishRecorderListener {
		void onStart();

		void onFinished(int seconds, String filePath);
	}

	public AudioRecordButton(Context context) {
		this(context, null);
	}

	public AudioRecordButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		dialogManager = new MyDialogManager(context);
	}

	public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (listener != null) {
					listener.onStart();
				}
				startRecording();
				break;
			case MotionEvent.ACTION_MOVE:
				boolean cancel = event.getY() < -CANCEL_DISTANCE;
				// The dialog changes only when the cancel state flips, not on every move event.
				if (cancel != wantToCancel) {
					wantToCancel = cancel;
					if (cancel) {
						dialogManager.wantToCancel();
					} else {
						dialogManager.recording();
					}
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Measured before stopping; integer division truncates, so 1999 ms counts as 1
				// second and 999 ms as 0.
				int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
				boolean recorded = stopRecording();
				// A failed start or stop, a slide-out cancel and a system-cancelled gesture all
				// delete the file.
				if (!recorded || wantToCancel || event.getAction() == MotionEvent.ACTION_CANCEL) {
					dialogManager.dimissDialog();
					deleteFile();
				} else if (seconds < 1) {
					dialogManager.tooShort();
					// The too-short message stays up for one second before the dialog is
					// dismissed.
					mp3handler.postDelayed(dialogManager::dimissDialog, 1000);
					deleteFile();
				} else {
					dialogManager.dimissDialog();
					if (listener != null) {
						listener.onFinished(seconds, filePath);
					}
				}
				wantToCancel = false;
				break;
			default:
				break;
		}
		// Consuming every event keeps the gesture's move and up events coming to this view.
		return true;
	}

	private void startRecording() {
		File dir = new File(getContext().getCacheDir(), "voice");
		dir.mkdirs();
		// The path is set before the recorder is built, so a failed start still leaves a path that
		// deleteFile can remove.
		filePath = new File(dir, System.currentTimeMillis() + ".amr").getAbsolutePath();
		startTime = SystemClock.elapsedRealtime();
		try {
			recorder = new MediaRecorder();
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			// MediaRecorder needs this order: the source, then the output format, then the
			// encoder, and the output file before prepare.
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(filePath);
			recorder.prepare();
			recorder.start();
			dialogManager.showRecordingDialog();
			dialogManager.recording();
		} catch (Exception e) {
			// recorder is left null, so stopRecording later reports that nothing was recorded.
			e.printStackTrace();
			recorder.release();
			recorder = null;
		}
	}

	private boolean stopRecording() {
		if (recorder == null) {
			return false;
		}
		boolean recorded = true;
		try {
			// MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for
			// example after a very quick release, and that case counts as not recorded.
			recorder.stop();
		} catch (RuntimeException e) {
			recorded = false;
		}
		// The recorder is released whether or not stop succeeded, which frees the microphone.
		recorder.release();
		recorder = null;
		return recorded;
	}

	private void deleteFile() {
		if (filePath != null) {
			new File(filePath).delete();
		}
	}
}
