/*
 * Consumer that treats each accepted value as an Exception and passes it, with the stored owner
 * and callback, to a static dispatch.
 */
package o;

public final class ErrorConsumer implements java.util.function.Consumer {
    public final ResultCallback callback;
    public final ErrorSource owner;

    public ErrorConsumer(ErrorSource errorSource, ResultCallback resultCallback) {
        this.owner = errorSource;
        this.callback = resultCallback;
    }

    @Override
    public final void accept(Object obj) {
        // A value that is not an Exception throws ClassCastException here, before dispatch runs.
        ResultCallback.dispatch(new Object[]{this.owner, this.callback, (Exception) obj}, -635641523, 635641542, (int) System.currentTimeMillis());
    }
}
