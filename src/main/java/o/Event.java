package o;

/**
 * Model that EventModelTypeAdapter reads and writes; the fields are public as the generated
 * adapters use them.
 */
public class Event {
    public EventLog log;
}
