package o;

/**
 * The record its Gson adapter (SecureRandomTypeAdapter) reads and writes: text fields, an event log, a timestamp and a sequence number.
 */
public class SecureRandomModel {
    public String code;
    public EventLog eventLog;
    public String name;
    public String label;
    public String message;
    public long timestamp;
    public long sequence;
    public String category;
    public String extra;
}
