/*
 * Adapts a Kotlin Function1 to a Java Consumer: each accepted value is cast to Exception and sent,
 * together with the callback, to CallDispatcher.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class ExceptionConsumer implements java.util.function.Consumer {
    public final Function1 callback;

    public ExceptionConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        // A value that is not an Exception throws ClassCastException here, before dispatch runs.
        app.CallDispatcher.dispatch(new Object[]{this.callback, (Exception) obj}, -1898085089, 1898085093, (int) System.currentTimeMillis());
    }
}
