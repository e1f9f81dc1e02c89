/*
 * RxJava Disposable whose subclass work runs once, on the Android main thread, when it is first
 * disposed.
 */
package app;

import android.os.Looper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MainThreadTask implements Disposable {
    private final AtomicBoolean disposed = new AtomicBoolean();

    protected abstract void execute();

    @Override
    public final boolean isDisposed() {
        return this.disposed.get();
    }

    @Override
    public final void dispose() {
        // Only the caller that flips false to true runs execute, so repeated or racing dispose
        // calls do nothing.
        if (this.disposed.compareAndSet(false, true)) {
            // On the main looper the work runs synchronously inside dispose.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                execute();
            } else {
                // off the main thread: hand the work to the main-thread scheduler
                AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public final void run() {
                        MainThreadTask.this.execute();
                    }
                });
            }
        }
    }
}
