/*
 * Adapts a Dispatcher into a one-argument Kotlin function. It forwards each call to
 * Dispatcher.dispatch and casts the result to Unit.
 */
package o;

import androidx.collection.ArrayMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SourceLambda implements Function1 {
    public final Dispatcher dispatcher;

    public SourceLambda(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object arrayMap) {
        // The argument must be an ArrayMap, or the cast throws. The dispatcher's identity hash is
        // passed along with the fixed codes.
        return (Unit) Dispatcher.dispatch(new Object[]{this.dispatcher, (ArrayMap) arrayMap}, -862090500, 862090501, System.identityHashCode(this.dispatcher));
    }
}
