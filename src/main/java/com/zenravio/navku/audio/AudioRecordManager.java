package com.zenravio.navku.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone to an AAC file in the save folder with MediaRecorder, up to a maximum
 * length, and reports progress and the result to the listener on the main thread.
 */
public class AudioRecordManager {
    private static final int MIN_SECONDS = 1;
    private static final int COUNTDOWN_SECONDS = 10;
    private static final long TICK_MS = 200;
    private static AudioRecordManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IAudioRecordListener listener;
    private int maxVoiceDuration = 60;
    private String audioSavePath;
    private MediaRecorder recorder;
    private File audioFile;
    private long startTime;

    public static synchronized AudioRecordManager getInstance(Context context) {
        if (instance == null) {
            instance = new AudioRecordManager(context.getApplicationContext());
        }
        return instance;
    }

    private AudioRecordManager(Context context) {
        audioSavePath = context.getCacheDir().getAbsolutePath();
    }

    /** The longest recording in seconds; recording stops by itself when it is reached. */
    public void setMaxVoiceDuration(int seconds) {
        maxVoiceDuration = seconds;
    }

    public void setAudioSavePath(String path) {
        audioSavePath = path;
    }

    public void setAudioRecordListener(IAudioRecordListener listener) {
        this.listener = listener;
    }

    public void startRecord() {
        if (recorder != null) {
            return;
        }
        if (listener != null) {
            listener.initTipView();
        }
        audioFile = new File(audioSavePath, System.currentTimeMillis() + ".aac");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // No microphone or no permission: nothing is recorded.
            e.printStackTrace();
            destroyRecord();
            if (listener != null) {
                listener.setCancelTipView();
                listener.destroyTipView();
            }
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        if (listener != null) {
            listener.setRecordingTipView();
            listener.onStartRecord();
        }
        handler.postDelayed(tick, TICK_MS);
    }

    /** Ends the recording: a long enough one goes to onFinish, a too short one is deleted. */
    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        handler.removeCallbacks(tick);
        int duration = elapsedSeconds();
        boolean saved = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() right after start() throws: no audio was written.
            saved = false;
        }
        recorder.release();
        recorder = null;
        if (listener == null) {
            return;
        }
        if (saved && duration >= MIN_SECONDS) {
            listener.onFinish(Uri.fromFile(audioFile), duration);
        } else {
            audioFile.delete();
            listener.setAudioShortTipView();
        }
        listener.destroyTipView();
    }

    /** Frees the recorder; a recording still running is dropped with its file. */
    public void destroyRecord() {
        handler.removeCallbacks(tick);
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // not started or nothing recorded
        }
        recorder.release();
        recorder = null;
        audioFile.delete();
    }

    private int elapsedSeconds() {
        return (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) {
                return;
            }
            int elapsed = elapsedSeconds();
            if (elapsed >= maxVoiceDuration) {
                stopRecord();
                return;
            }
            if (listener != null) {
                int left = maxVoiceDuration - elapsed;
                if (left <= COUNTDOWN_SECONDS) {
                    listener.setTimeoutTipView(left);
                }
                int amplitude = recorder.getMaxAmplitude();
                listener.onAudioDBChanged(amplitude > 0 ? (int) (20 * Math.log10(amplitude)) : 0);
            }
            handler.postDelayed(this, TICK_MS);
        }
    };
}
