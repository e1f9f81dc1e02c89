package o;

import app.CallDispatcher;

import kotlin.jvm.functions.Function1;

public final class CallbackEventHandler implements EventCallback {
    public final Function1 callback;

    public CallbackEventHandler(Function1 callback) {
        this.callback = callback;
    }

    /**
     * Casting the current time to int keeps only its low 32 bits, so that argument can be
     * negative.
     */
    @Override // o.EventCallback
    public final void onEvent(Object event) {
        // Forwards the callback and the event to the shared dispatcher.
        CallDispatcher.dispatch(new Object[]{this.callback, event}, 316315955, -316315948, (int) System.currentTimeMillis());
    }
}
