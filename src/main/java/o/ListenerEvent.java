package o;

/**
 * An event an EventListenerOwner hands to its listener; the callers read no fields of it.
 */
public class ListenerEvent {
}
