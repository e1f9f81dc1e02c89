/*
 * Click listener for the reconnect button that sends a ReconnectButtonClicked event to the event
 * sink.
 */
package o;

import android.view.View;

import java.util.Date;

import zendesk.classic.messaging.Event;

public final class ConversationView$3 implements View.OnClickListener {
    final MessagingComponents components;
    final ConversationView conversationView;
    final EventSink eventSink;

    public ConversationView$3(ConversationView conversationView, EventSink eventSink, MessagingComponents components) {
        this.conversationView = conversationView;
        this.eventSink = eventSink;
        this.components = components;
    }

    @Override
    public final void onClick(View view) {
        TimeSource timeSource = this.components.timeSource;
        // The event's timestamp is the current wall-clock time from new Date().
        this.eventSink.onEvent(new Event.ReconnectButtonClicked(new Date()));
    }
}
