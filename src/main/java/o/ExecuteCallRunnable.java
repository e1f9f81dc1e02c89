/*
 * Delivers a finished call's response to its callback when run. If the owner's call has been
 * canceled by then, the callback gets onFailure with an IOException "Canceled" and never sees the
 * response.
 */
package o;

import java.io.IOException;

public final class ExecuteCallRunnable implements java.lang.Runnable {
    public final AsyncCallCallback owner;

    public final ResponseCallback callback;

    public final CallResponse response;

    @Override
    public final void run() {
        AsyncCallCallback owner = this.owner;
        ResponseCallback callback = this.callback;
        CallResponse response = this.response;
        // Cancellation is checked when the runnable runs, not when it is built, so a cancel
        // between scheduling and running still turns the result into a failure.
        if (owner.call.canceler.isCanceled()) {
            callback.onFailure(owner.call, new IOException("Canceled"));
        } else {
            callback.onResponse(owner.call, response);
        }
    }

    public ExecuteCallRunnable(AsyncCallCallback owner, ResponseCallback callback, CallResponse response) {
        this.owner = owner;
        this.callback = callback;
        this.response = response;
    }
}
