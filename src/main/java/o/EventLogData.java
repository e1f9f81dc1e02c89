package o;

/**
 * Model that EventLogDataTypeAdapter reads and writes; the fields are public as the generated
 * adapters use them.
 */
public class EventLogData {
    public EventLog firstLog;
    public EventLog secondLog;
    public Integer firstValue;
    public Integer secondValue;
}
