/*
 * Adapts a Kotlin one-argument function to a Java Consumer: each accepted value is cast to a byte
 * array and handed, with the stored function, to CallDispatcher.dispatch.
 */
package o;

import app.CallDispatcher;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumerForBytes implements java.util.function.Consumer {
    public final Function1 callback;

    public CallbackConsumerForBytes(Function1 callback) {
        this.callback = callback;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        byte[] bytes = (byte[]) value;
        Function1 callback = this.callback;
        CallDispatcher.dispatch(new Object[]{callback, bytes}, 973711802, -973711797, (int) System.currentTimeMillis());
    }
}
