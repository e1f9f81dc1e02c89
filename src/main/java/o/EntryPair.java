package o;

/**
 * The record its Gson adapter (SwapAdapter) reads and writes, one field per key it handles.
 */
public class EntryPair {
    public String secondaryText;
    public EntryDetail secondaryDetail;
    public String primaryText;
    public EntryDetail primaryDetail;
}
