package o;

/**
 * Model that EventLogModelTypeAdapter reads and writes; the fields are public as the generated
 * adapters use them.
 */
public class EventLogModel {
    public java.util.List booleans;
    public java.util.List events;
    public EventLogData log;
    public String tagName;
    public String label;
    public String detail;
    public String extraInfo;
    public String note;
    public String category;
    public double iconSize;
}
