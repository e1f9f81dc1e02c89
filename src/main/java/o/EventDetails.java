package o;

/**
 * Model that EventDetailsTypeAdapter reads and writes; the fields are public as the generated
 * adapters use them.
 */
public class EventDetails {
    public String alias;
    public EventRecord first;
    public String name;
    public Integer count;
    public String note;
    public EventRecord second;
    public String owner;
    public String source;
}
