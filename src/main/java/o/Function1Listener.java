package o;

import app.CallDispatcher;

import kotlin.jvm.functions.Function1;

/**
 * Adapter that hands each received value, together with the stored function, to
 * the hidden call table (CallDispatcher.dispatch).
 */
public final class Function1Listener implements ValueListener {
    public final Function1 function;

    public Function1Listener(Function1 function) {
        this.function = function;
    }

    @Override
    public void onValue(Object value) {
        // The current time, truncated to int, is passed as the last argument on every call.
        CallDispatcher.dispatch(new Object[]{function, value}, -1141881524, 1141881531,
                (int) System.currentTimeMillis());
    }
}
