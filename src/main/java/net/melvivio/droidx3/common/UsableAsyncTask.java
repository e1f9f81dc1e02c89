package net.melvivio.droidx3.common;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Background task of the scan library: doInBackground runs on an executor, onPostExecute on the
 * main thread.
 */
public abstract class UsableAsyncTask<Params, Progress, Result> {

    public static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(
            2, 4, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private volatile boolean cancelled;

    protected abstract Result doInBackground(Params... params);

    protected void onPreExecute() {
    }

    protected void onPostExecute(Result result) {
    }

    protected void onCancelled() {
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        return true;
    }

    @SafeVarargs
    public final UsableAsyncTask<Params, Progress, Result> executeOnExecutor(Executor executor, Params... params) {
        onPreExecute();
        executor.execute(() -> {
            Result result = doInBackground(params);
            MAIN.post(() -> {
                if (cancelled) {
                    onCancelled();
                } else {
                    onPostExecute(result);
                }
            });
        });
        return this;
    }
}
