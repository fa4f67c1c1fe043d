/*
 * Singleton recorder that uses one MediaRecorder per take. startRecord writes AAC to a timestamped
 * file and schedules stopRecord on the main thread after the maximum duration. stopRecord, whether
 * called by the user or by that timer, stops and frees the recorder, then either gives the file
 * and its length in whole seconds to the listener or deletes it. willCancelRecord and
 * continueRecord only set the flag that stopRecord reads and switch the tip.
 */
package com.landaria.echatsdk.core.utils.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * Records a voice message: start, slide to cancel (willCancel / continue), stop. Recordings
 * shorter than a second are dropped; the recording stops by itself at the max duration.
 */
public final class AudioRecordManager {
    private static volatile AudioRecordManager instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private String audioSavePath;
    private File current;
    private long startTime;
    private int maxVoiceDuration = 60;
    private boolean cancel;
    private IAudioRecordListener listener;

    private AudioRecordManager(Context context) {
        // Only the first caller's application context is kept; contexts passed to later
        // getInstance calls are ignored.
        this.context = context.getApplicationContext();
    }

    public static AudioRecordManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioRecordManager.class) {
                if (instance == null) {
                    instance = new AudioRecordManager(context);
                }
            }
        }
        return instance;
    }

    public void setAudioSavePath(String path) {
        this.audioSavePath = path;
    }

    public void setMaxVoiceDuration(int seconds) {
        this.maxVoiceDuration = seconds;
    }

    public void setAudioRecordListener(IAudioRecordListener listener) {
        this.listener = listener;
    }

    /**
     * Kept as a field so that stopRecord can remove this same pending callback.
     */
    private final Runnable timeout = this::stopRecord;

    public synchronized void startRecord() {
        // A second start while recording does nothing and restarts neither the file nor the timer.
        if (recorder != null) {
            return;
        }
        File dir = new File(audioSavePath != null ? audioSavePath : context.getCacheDir().getPath());
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        current = new File(dir, "voice_" + System.currentTimeMillis() + ".aac");
        cancel = false;
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(current.getPath());
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            if (listener != null) {
                listener.initTipView();
                listener.setRecordingTipView();
                listener.onStartRecord();
            }
            // The delay is read at this point, so changing maxVoiceDuration during a recording
            // does not move it; the default of 60 gives 60000 ms.
            handler.postDelayed(timeout, maxVoiceDuration * 1000L);
        } catch (Exception e) {
            releaseRecorder();
            if (listener != null) {
                listener.destroyTipView();
            }
        }
    }

    public void willCancelRecord() {
        cancel = true;
        if (listener != null) {
            listener.setCancelTipView();
        }
    }

    public void continueRecord() {
        cancel = false;
        if (listener != null) {
            listener.setRecordingTipView();
        }
    }

    public synchronized void stopRecord() {
        // Removing the timer first means a manual stop cannot be followed by a second, timed stop.
        handler.removeCallbacks(timeout);
        if (recorder == null) {
            return;
        }
        // Whole seconds, truncated: 999 ms gives 0 and counts as too short, while 1999 ms gives 1.
        int duration = (int) ((System.currentTimeMillis() - startTime) / 1000);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            cancel = true;
        }
        releaseRecorder();
        if (listener == null) {
            return;
        }
        if (cancel || duration < 1) {
            if (!cancel) {
                listener.setAudioShortTipView();
            }
            current.delete();
        } else {
            listener.onFinish(Uri.fromFile(current), duration);
        }
        listener.destroyTipView();
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
