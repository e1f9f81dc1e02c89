package o;

/**
 * Model that DetailedEventPayloadTypeAdapter, EventPayloadTypeAdapter,
 * LabeledEventPayloadTypeAdapter read and write; the fields are public as the generated adapters
 * use them.
 */
public class EventPayload {
    public String type;
    public EventLog detailLog;
    public String name;
    public EventAttachment attachment;
    public String value;
    public EventLog startLog;
    public EventLog endLog;
    public EventPayloadBody log;
    public int code;
    public String label;
    public EventLog primaryLog;
    public EventLog secondaryLog;
}
