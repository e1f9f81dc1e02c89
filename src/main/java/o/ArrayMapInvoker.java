/*
 * Wraps a CallDispatcher as a one-argument Kotlin function: invoke casts its argument to ArrayMap
 * and passes it, with the dispatcher, to the static dispatch routine, whose result is returned as
 * Unit.
 */
package o;

import app.CallDispatcher;

import androidx.collection.ArrayMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArrayMapInvoker implements Function1 {
    public final CallDispatcher target;

    public ArrayMapInvoker(CallDispatcher target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Forwards the target and the received map through the dispatcher.
        Object[] args = new Object[2];
        CallDispatcher dispatcher = this.target;
        args[0] = dispatcher;
        args[1] = (ArrayMap) obj;
        return (Unit) CallDispatcher.dispatch(args, -931136971, 931136974, System.identityHashCode(dispatcher));
    }
}
