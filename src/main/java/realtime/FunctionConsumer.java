/*
 * Adapts a Kotlin one-argument function to the value consumer interface by passing the function
 * and each accepted value to the call dispatcher.
 */
package realtime;

import app.CallDispatcher;
import o.ValueConsumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements ValueConsumer {
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        CallDispatcher.dispatch(new Object[]{this.function, obj},
                573474479, -573474477, (int) System.currentTimeMillis());
    }
}
