package o;

import kotlin.jvm.functions.Function1;

public final class EventForwarder implements EventHandler {
    public final Function1 callback;

    public EventForwarder(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void handle(Object obj) {
        // Passes the callback and event to CallDispatcher with a timestamp truncated to int.
        CallDispatcher.dispatch(new Object[]{this.callback, obj}, 1885675323, -1885675322, (int) System.currentTimeMillis());
    }
}
