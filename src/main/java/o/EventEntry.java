package o;

/**
 * Model that EventEntryTypeAdapter reads and writes; the fields are public as the generated
 * adapters use them.
 */
public class EventEntry {
    public EventLog log;
    public String label;
}
