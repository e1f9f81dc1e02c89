package o;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to ValueObserver. Changes are routed through CallbackDispatcher, not
 * called directly.
 */
public final class FunctionValueObserver implements ValueObserver
{
    public final Function1 callback;
    
    public FunctionValueObserver(final Function1 callback) {
        super();
        this.callback = callback;
    }
    
    @Override
    public final void onChanged(final Object value) {
        // Passes the callback and the new value to the shared dispatcher.
        CallbackDispatcher.dispatch(new Object[] { this.callback, value }, 257891499, -257891491, (int)System.currentTimeMillis());
    }
}
