/*
 * Card contract: an id, an event handler, and a nested text holder.
 */
package o;

import zendesk.classic.messaging.Event;

public interface MessageCard
{
    String getId();
    
    void onEvent(final Event event);
    
    public static class Info
    {
        String hint;
        public String text;
    }
}
