package o;

/**
 * Model that PairedEntryTypeAdapter reads and writes.
 */
public class PairedEntry {
    public String primaryText;
    public String secondaryText;
    public NestedEntry primaryEntry;
    public NestedEntry secondaryEntry;
}
