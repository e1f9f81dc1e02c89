/*
 * Holds a callback, its owner and a throwable fixed at construction, and when run reports the
 * failure by passing the owner's this$0 and the throwable to the callback's onFailure.
 */
package o;

public final class FailureNotifier implements Runnable {
    public final CallbackOwner owner;
    public final FailureCallback callback;
    public final Throwable throwable;

    @Override // java.lang.Runnable
    public final void run() {
        CallbackOwner owner = this.owner;
        FailureCallback callback = this.callback;
        Throwable throwable = this.throwable;
        callback.onFailure(owner.this$0, throwable);
    }

    public FailureNotifier(CallbackOwner owner, FailureCallback callback, Throwable throwable) {
        this.owner = owner;
        this.callback = callback;
        this.throwable = throwable;
    }
}
