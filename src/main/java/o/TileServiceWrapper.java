package o;

/**
 * The record its Gson adapter (TileServiceWrapperTypeAdapter) reads and writes, one field per key it handles.
 */
public class TileServiceWrapper {
    public String tertiaryText;
    public String secondaryText;
    public NestedModel secondNested;
    public String primaryText;
    public int numericValue;
    public NestedDetail detail;
    public NestedModel thirdNested;
    public NestedModel firstNested;
}
