package o;

/**
 * The record its Gson adapter (TextRecordTypeAdapter) reads and writes, one field per key it handles.
 */
public class TextRecord {
    public String primaryText;
    public String tertiaryText;
    public String secondaryText;
    public String extraText;
    public boolean enabled;
}
