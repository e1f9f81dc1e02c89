package o;

/**
 * Two texts with a nested entry each, as their Gson adapter (PairedEntryTypeAdapter) reads and writes them.
 */
public class PairedEntry {
    public String primaryText;
    public String secondaryText;
    public NestedEntry primaryEntry;
    public NestedEntry secondaryEntry;
}
