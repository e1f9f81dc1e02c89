/*
 * Callback interface receiving Event objects from zendesk classic messaging, one per call.
 */
package app;

import zendesk.classic.messaging.Event;

public interface MessagingEventListener {
    void onEvent(Event event);
}
