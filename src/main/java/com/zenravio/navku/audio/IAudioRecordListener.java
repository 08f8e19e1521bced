package com.zenravio.navku.audio;

import android.net.Uri;

/**
 * What AudioRecordManager reports while recording: tip view changes, the sound level and the
 * finished file.
 */
public interface IAudioRecordListener {
    /** Recording is about to start; set up the tip view. */
    void initTipView();

    /** Near the time limit: counter is the seconds left. */
    void setTimeoutTipView(int counter);

    /** Recording is running. */
    void setRecordingTipView();

    /** The recording was too short and has been thrown away. */
    void setAudioShortTipView();

    /** The recording was cancelled. */
    void setCancelTipView();

    /** Recording is over; remove the tip view. */
    void destroyTipView();

    void onStartRecord();

    /** The recorded file and its length in seconds. */
    void onFinish(Uri audioPath, int duration);

    /** Sound level in decibels, sent a few times a second. */
    void onAudioDBChanged(int db);
}
