package o;

/**
 * The record its Gson adapter (ThresholdConfigTypeAdapter) reads and writes, one field per key it handles.
 */
public class ThresholdConfig {
    public String note;
    public ConfigDetail details;
    public ConfigDetail log;
    public String title;
}
