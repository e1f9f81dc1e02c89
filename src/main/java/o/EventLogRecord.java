package o;

/**
 * Model that EventLogRecordTypeAdapter, SessionLogTypeAdapter read and write; the fields are public
 * as the generated adapters use them.
 */
public class EventLogRecord {
    public String text;
    public EventLog log;
    public int value;
    public String title;
    public String name;
    public String label;
    public EventLog logA;
    public EventLog logB;
    public EventLog logC;
}
