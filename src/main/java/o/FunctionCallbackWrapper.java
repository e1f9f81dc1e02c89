package o;

import app.CallDispatcher;
import common.ItemConsumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin single-argument function to ItemConsumer.
 */
public final class FunctionCallbackWrapper implements ItemConsumer {
    public final Function1 function;

    public FunctionCallbackWrapper(Function1 function1) {
        this.function = function1;
    }

    public final void accept(Object obj) {
        // the function is not invoked directly but handed to the shared dispatcher with its argument
        CallDispatcher.dispatch(new Object[]{this.function, obj}, -1963029735, 1963029741,
                (int) System.currentTimeMillis());
    }
}
