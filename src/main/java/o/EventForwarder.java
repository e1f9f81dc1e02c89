/*
 * Bridges a Function1 callback to two event interfaces: both onEvent and handle pack the callback
 * and the incoming object into an array and pass it, with fixed integer arguments and the current
 * time cut to an int, to a static dispatcher.
 */
package o;

import app.CallDispatcher;

import kotlin.jvm.functions.Function1;

public final class EventForwarder implements EventCallback, EventHandler {

    public final Function1 callback;

    @java.lang.Override
    public final void onEvent(final Object e) {
        long time = System.currentTimeMillis();
        EventDispatcher.dispatch(new Object[] { callback, e }, -707547216, 707547216, (int) time);
    }

    public EventForwarder(final Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void handle(Object obj) {
        CallDispatcher.dispatch(new Object[]{this.callback, obj}, 1885675323, -1885675322, (int) System.currentTimeMillis());
    }
}
