package o;

/**
 * Model that EventLogGroupTypeAdapter reads and writes; the fields are public as the generated
 * adapters use them.
 */
public class EventLogGroup {
    public String name;
    public String description;
    public EventLog firstLog;
    public EventLog secondLog;
    public EventLog thirdLog;
}
