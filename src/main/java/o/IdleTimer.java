/*
 * Holds a runnable that, when run, sends a typing-stopped event stamped with the current time to
 * the event sink and clears the pending flag. The handler and three-second timeout are public
 * fields for callers to schedule it; this class never posts it itself.
 */
package o;

import android.os.Handler;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import zendesk.classic.messaging.Event;
import common.Injected;

public final class IdleTimer {
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(3);
    public final MessagingEventSink eventSink;
    public final Handler handler;
    /**
     * Starts false and is reset to false by the runnable once its event is sent.
     */
    public boolean pending;
    public final MessagingSession sessionMessage;
    public final java.lang.Runnable timeoutRunnable;

    @Injected
    public IdleTimer(MessagingEventSink eventSink, Handler handler, MessagingSession sessionMessage) {
        this.pending = false;
        this.eventSink = eventSink;
        this.handler = handler;
        this.sessionMessage = sessionMessage;
        this.timeoutRunnable = new java.lang.Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                // The session state is read but not used further.
                SessionState sessionState = IdleTimer.this.sessionMessage.state;
                IdleTimer.this.eventSink.onEvent(new Event.TypingStopped(new Date()));
                IdleTimer.this.pending = false;
            }
        };
    }
}
