package o;

/**
 * The record its Gson adapter (WindowInsetsNestedScrollConnectionTypeAdapter) reads and writes, one field per key it handles.
 */
public class NestedScrollConnectionModel {
    public long timestamp;
    public StructuredValue primaryValue;
    public String description;
    public ExtraInfo extra;
    public String identifier;
    public StructuredValue secondaryValue;
    public String label;
    public String category;
}
