package o;

import app.CallDispatcher;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to ValueConsumer; each accepted value goes to the function through the
 * shared dispatcher.
 */
public final class FunctionWrapper implements ValueConsumer {
    public final Function1 callback;

    public FunctionWrapper(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        // Hands the wrapped function and the value to the shared indirect dispatcher.
        CallDispatcher.dispatch(new Object[]{this.callback, obj}, 1828287512, -1828287502, (int) System.currentTimeMillis());
    }
}
