package o;

/**
 * A sector as its Gson adapter (SectorRecordTypeAdapter) reads and writes it: code, name, change rate and an event log.
 */
public class SectorRecord {
    public String code;
    public String name;
    public Double changeRate;
    public EventLog eventLog;
}
