package o;

/**
 * Model that EventLogEntryTypeAdapter reads and writes; the fields are public as the generated
 * adapters use them.
 */
public class EventLogEntry {
    public String label;
    public EventLogPayload primaryLog;
    public EventLogPayload secondaryLog;
}
