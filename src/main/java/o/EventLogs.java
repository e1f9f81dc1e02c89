package o;

/**
 * Model that EventLogsTypeAdapter reads and writes; the fields are public as the generated adapters
 * use them.
 */
public class EventLogs {
    public EventLog primaryLog;
    public int count;
    public EventLog secondaryLog;
    public EventLog tertiaryLog;
}
