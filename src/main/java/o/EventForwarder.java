package o;

import kotlin.jvm.functions.Function1;

public final class EventForwarder implements EventCallback {

    public final Function1 callback;

    @java.lang.Override
    public final void onEvent(final Object e) {
        long time = System.currentTimeMillis();
        // The current time is cut to an int and passed as the last dispatch argument together with
        // two fixed key values.
        EventDispatcher.dispatch(new Object[] { callback, e }, -707547216, 707547216, (int) time);
    }

    public EventForwarder(final Function1 callback) {
        this.callback = callback;
    }
}
