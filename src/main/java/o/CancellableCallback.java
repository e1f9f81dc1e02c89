/*
 * Runs success on the main thread through a Handler on the main looper, unless cancel ran first;
 * cancel after posting does not stop it.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public abstract class CancellableCallback<T> {
    private boolean canceled = false;

    public abstract void success(T t);

    public void cancel() {
        this.canceled = true;
    }

    void internalSuccess(final T result) {
        if (!this.canceled) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    CancellableCallback.this.success(result);
                }
            });
        }
    }
}
