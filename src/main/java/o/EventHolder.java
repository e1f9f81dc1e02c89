package o;

/**
 * Model that EventHolderTypeAdapter reads and writes; the fields are public as the generated
 * adapters use them.
 */
public class EventHolder {
    public Boolean enabled;
    public EventLog log;
}
