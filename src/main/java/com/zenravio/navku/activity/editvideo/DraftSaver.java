/*
 * Runs one ffmpeg command for an editing screen and acts on the outcome. run resets and shows the
 * bar, subscribes a new DraftSaver to RxFFmpegInvoke and returns it so the screen can call
 * isRunning. Progress moves the bar. Finishing shows okText, opens DisplayVideoActivity with
 * outPath and closes the calling activity. An error or a cancel deletes the partial file at
 * outPath.
 */
package com.zenravio.navku.activity.editvideo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.alvazo.npclib.www.util.ToastShowUtil;
import com.zenravio.navku.activity.DisplayVideoActivity;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;

/**
 * Runs the ffmpeg command of the clip, filter and edit screens, which writes a video into drafts:
 * shows its progress, then opens the result and closes the screen, or says it failed.
 */
public class DraftSaver extends RxFFmpegSubscriber {
    private final Activity activity;
    private final ProgressBar progressBar;
    private final String outPath;
    /**
     * String resource ids for the success and failure toasts.
     */
    private final int okText, failText;
    /**
     * Starts true because run subscribes as soon as the object exists.
     */
    private boolean running = true;

    private DraftSaver(Activity activity, ProgressBar progressBar, String outPath, int okText, int failText) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.outPath = outPath;
        this.okText = okText;
        this.failText = failText;
    }

    public static DraftSaver run(Activity activity, ProgressBar progressBar, String[] cmd, String outPath, int okText, int failText) {
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
        DraftSaver saver = new DraftSaver(activity, progressBar, outPath, okText, failText);
        // Subscribing starts the command; the returned saver lets the caller check isRunning.
        RxFFmpegInvoke.getInstance().runCommandRxJava(cmd).subscribe(saver);
        return saver;
    }

    /** True until the command has finished, failed or been cancelled. */
    public boolean isRunning() {
        return running;
    }

    @Override
    public void onFinish() {
        running = false;
        progressBar.setVisibility(View.GONE);
        ToastShowUtil.toast(activity, okText);
        Intent intent = new Intent(activity, DisplayVideoActivity.class);
        intent.putExtra("intentkey_value", outPath);
        activity.startActivity(intent);
        // Closing the editing screen means that going back from the player does not return to it.
        activity.finish();
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        progressBar.setProgress(progress);
    }

    @Override
    public void onCancel() {
        running = false;
        // A cancel leaves the bar as it is and shows no toast; it only removes the partial output.
        new File(outPath).delete();
    }

    @Override
    public void onError(String message) {
        running = false;
        progressBar.setVisibility(View.GONE);
        // The half-written output is removed so no broken video is left behind.
        new File(outPath).delete();
        ToastShowUtil.toast(activity, failText);
    }
}
