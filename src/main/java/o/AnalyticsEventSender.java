/*
 * Listens for events on an event hub and passes each event value, together with the held
 * dispatcher, to a static dispatch call.
 */
package o;

import app.CallDispatcher;

public final class AnalyticsEventSender implements EventHub.Listener {
    public final CallDispatcher basicText;

    public AnalyticsEventSender(CallDispatcher callDispatcher) {
        this.basicText = callDispatcher;
    }

    @Override
    public final void onEvent(EventSource eventSource, Object obj) {
        CallDispatcher.dispatch(new Object[]{this.basicText, (EventValue) obj}, 134016993, -134016991, (int) System.currentTimeMillis());
    }
}
