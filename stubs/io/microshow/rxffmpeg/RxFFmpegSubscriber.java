// Stand-in for RxFFmpeg's RxFFmpegSubscriber (io.microshow.rxffmpeg), a library no registry here
// serves: turns a command's stream into onProgress, onFinish, onError(message), and onCancel when
// it is disposed before the end.
package io.microshow.rxffmpeg;

import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public abstract class RxFFmpegSubscriber implements FlowableSubscriber<RxFFmpegProgress>, Disposable {
    private final AtomicReference<Subscription> mUpstream = new AtomicReference<>();

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.setOnce(mUpstream, s)) {
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(RxFFmpegProgress progress) {
        onProgress(progress.progress, progress.progressTime);
    }

    @Override
    public void onError(Throwable t) {
        mUpstream.lazySet(SubscriptionHelper.CANCELLED);
        onError(t.getMessage());
    }

    @Override
    public void onComplete() {
        mUpstream.lazySet(SubscriptionHelper.CANCELLED);
        onFinish();
    }

    @Override
    public void dispose() {
        if (SubscriptionHelper.cancel(mUpstream)) {
            onCancel();
        }
    }

    @Override
    public boolean isDisposed() {
        return mUpstream.get() == SubscriptionHelper.CANCELLED;
    }
}
