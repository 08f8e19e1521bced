package io.microshow.rxffmpeg;

import org.reactivestreams.Subscription;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for RxFFmpeg's RxFFmpegSubscriber: turns the stream of RxFFmpegInvoke.runCommandRxJava
 * into onProgress, onFinish (exit code 0), onError (ffmpeg's last message) and onCancel (disposed).
 */
public abstract class RxFFmpegSubscriber implements FlowableSubscriber<RxFFmpegInvoke.Progress>, Disposable {
    private Subscription subscription;
    private boolean disposed;

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public final void onSubscribe(Subscription s) {
        subscription = s;
        s.request(Long.MAX_VALUE);
    }

    @Override
    public final void onNext(RxFFmpegInvoke.Progress p) {
        onProgress(p.progress, p.progressTime);
    }

    @Override
    public final void onError(Throwable t) {
        disposed = true;
        onError(t.getMessage());
    }

    @Override
    public final void onComplete() {
        disposed = true;
        onFinish();
    }

    /** Stops the running ffmpeg process and reports onCancel. */
    @Override
    public void dispose() {
        if (!disposed && subscription != null) {
            disposed = true;
            subscription.cancel();
            onCancel();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
