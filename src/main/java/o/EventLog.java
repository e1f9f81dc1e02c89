package o;

/**
 * Model that EventLogTypeAdapter and PriorityEventLogTypeAdapter read and write; the fields are
 * public as the generated adapters use them.
 */
public class EventLog {
    public EventRecord log;
    public Integer priority;
    public String label;
    public String primaryText;
    public String secondaryText;
    public String tertiaryText;
    public String detailText;
    public EventLogEntry firstEntry;
    public EventLogEntry secondEntry;
    public String extraText;
    public String noteText;
}
