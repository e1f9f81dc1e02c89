/*
 * Adapts a stored callback and tag to Consumer: each accepted value is cast to List and passed
 * with them to ListCallbacks.dispatch.
 */
package o;

import java.util.List;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumer implements Consumer {
    public final Function1 callback;
    public final String tag;

    public CallbackConsumer(Function1 callback, String str) {
        this.callback = callback;
        this.tag = str;
    }

    @Override // java.util.function.Consumer
    public final void accept(final Object obj) {
        Function1 callback = this.callback;
        final String str = this.tag;
        // A non-list value fails the cast with ClassCastException, and the current time is
        // truncated to int before it is passed on.
        ListCallbacks.dispatch(new Object[]{callback, str, (List) obj}, -435318511, 435318514,
                (int) System.currentTimeMillis());
    }
}
