/*
 * Adapts a Kotlin one-argument function into an EventConsumer whose accept hands the function and
 * each event to CallDispatcher.
 */
package o;

import app.CallDispatcher;

import kotlin.jvm.functions.Function1;

public final class FunctionEventListener implements EventConsumer {
    public final Function1 function;

    public FunctionEventListener(Function1 function1) {
        this.function = function1;
    }

    @Override // o.EventConsumer
    public final void accept(Object obj) {
        // The function is not invoked here; it goes into an array with the event, alongside two
        // fixed ints and the current time narrowed to int.
        CallDispatcher.dispatch(new Object[]{this.function, obj}, -1364700960, 1364700965, (int) System.currentTimeMillis());
    }
}
