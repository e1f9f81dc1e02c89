/*
 * Adapts a Consumer callback so that each accepted value triggers CallbackRunner.onResult with the
 * stored runner and Function0.
 */
package o;

import kotlin.jvm.functions.Function0;

public final class ResultConsumer implements java.util.function.Consumer {
    public final Function0 callback;
    public final CallbackRunner runner;

    public ResultConsumer(CallbackRunner callbackRunner, Function0 function0) {
        this.runner = callbackRunner;
        this.callback = function0;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        CallbackRunner callbackRunner = this.runner;
        Function0 function0 = this.callback;
        // A non-Boolean argument throws ClassCastException here, before onResult runs; null passes
        // the cast.
        Boolean result = (Boolean) obj;
        CallbackRunner.onResult(callbackRunner, function0);
    }
}
